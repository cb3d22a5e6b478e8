/*
 * Declares an empty view contract and an abstract presenter base for the comment screen.
 */
package com.talbevel.consumer.ui.order.comment;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface CommentContact {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

    }

}
