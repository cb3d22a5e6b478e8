/*
 * Contract for the category screen: the presenter loads the tree with getTree, and the view
 * receives the list through initTreeData and text through showMsg.
 */
package com.talbevel.consumer.ui.industry;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.IndustryEntity;

import java.util.List;

public interface IndustryContact {
    abstract class Presenter extends BasePresenter<View> {
        abstract void getTree();
    }

    interface View extends BaseView {
        void initTreeData(List<IndustryEntity> datas);
        void showMsg(String msg);
    }
}
