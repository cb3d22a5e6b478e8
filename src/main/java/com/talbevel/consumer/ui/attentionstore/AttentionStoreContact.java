/*
 * Contract between the followed-stores screen and its presenter: the presenter loads pages and
 * unfollows by id, while the view gets rows, end-of-loading and the unfollow message.
 */
package com.talbevel.consumer.ui.attentionstore;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.StoreInfoEntity;

import java.util.List;

public interface AttentionStoreContact {
    interface View extends BaseView {
        /**
         * page is the number that was requested, which lets the view choose between replacing and
         * appending.
         */
        void upDateStoreList(List<StoreInfoEntity>datas, int page);
        void finishRefresh();

        void cancelAttrntionSuccess(String  msg);
    }

    abstract class  Presenter extends  BasePresenter<View>{
        abstract  void  getAttentionStoreList(int currentPage);
        abstract void cancelAttentionStore(String id);
    }
}
