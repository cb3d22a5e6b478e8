/*
 * Defines the feedback screen's contract: the presenter sends text via feedBack, and the view
 * learns of success through the server's message string.
 */
package com.talbevel.consumer.ui.feedback;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface FeedBackContact {
    abstract class Presenter extends BasePresenter<View> {
        abstract void feedBack(String content);
    }

    interface View extends BaseView {
        void feedBackSuccess(String message);
    }
}
