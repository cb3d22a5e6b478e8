/*
 * Presenter for the comment contract; attaching it does nothing.
 */
package com.talbevel.consumer.ui.order.comment;

public class CommentPresenter extends CommentContact.Presenter {

    @Override
    public void onAttached() {

    }

}
