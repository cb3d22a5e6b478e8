/*
 * Pairs the presenter and view roles for the code screen: the presenter takes a tag id string in
 * createCode, and the view receives the finished Bitmap.
 */
package com.talbevel.consumer.ui.extendcode;

import android.graphics.Bitmap;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface ExtendCodeContact {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void createCode(String tagId);
    }

    interface View extends BaseView {
        void onCreateCodeSuccess(Bitmap bitmap);
    }
}
