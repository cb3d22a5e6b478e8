/*
 * Declares the profile tab's view callbacks, which take a menu section list, user data and a
 * refresh stop, together with an abstract presenter whose loadMine fetches the profile.
 */
package com.talbevel.consumer.ui.main.mine;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.UserEntity;

import java.util.List;

public interface MineContact {

    interface View extends BaseView {

        void initSection(List<SectionModel> sectionModels);

        void upDateUserEntity(UserEntity userEntity);

        void finishRefresh();
    }


    abstract class Presenter extends BasePresenter<View> {

        abstract void loadMine();
    }
}
