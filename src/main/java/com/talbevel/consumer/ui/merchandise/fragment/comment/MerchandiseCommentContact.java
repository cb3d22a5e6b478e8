/*
 * Pairs the comment screen's view callbacks with its presenter. The presenter fetches the tab
 * counts and pages of comments, and pushes the results back through the three view methods. The
 * presenter's fetch methods are package-private, so only classes in this package can call them.
 */
package com.talbevel.consumer.ui.merchandise.fragment.comment;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.CommentEntity;
import com.talbevel.consumer.entity.CommentTabEntity;

import java.util.List;

public interface MerchandiseCommentContact {
    interface View extends BaseView {
        void upDateCommentTabs(CommentTabEntity tabEntity);

        void upDateCommentList(List<CommentEntity> records);

        void finishRefresh();
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getCommentTabs(String merchandiseId);

        abstract void getCommentList(String merchandiseId, String rankParam, int page);
    }
}
