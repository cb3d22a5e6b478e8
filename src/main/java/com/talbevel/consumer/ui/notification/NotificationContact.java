/*
 * Declares the notification list contract: the presenter fetches one page by index and answers
 * with that page's records, calling finishRefresh so the view can stop its indicators.
 */
package com.talbevel.consumer.ui.notification;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.NotificationEntity;

import java.util.List;

public interface NotificationContact {
    interface View extends BaseView {

        void upDateNotifications(List<NotificationEntity> datas);

        void finishRefresh();

    }

    abstract class Presenter extends BasePresenter<NotificationContact.View> {


        abstract void getNotifications(int pageIndex);
    }
}
