/*
 * View and presenter contract for the about screen; neither adds methods beyond its base type.
 */
package com.talbevel.consumer.ui.about;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface AboutContact {
    public interface View extends BaseView{

    }
    public abstract static class Presenter extends BasePresenter<View>{
    }
}
