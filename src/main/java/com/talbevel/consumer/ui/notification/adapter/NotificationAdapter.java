/*
 * Shows a list of notifications, one item_notification row per NotificationEntity, filling the
 * row's title, content and time text views from the entity's type name, notice content and
 * creation time.
 */
package com.talbevel.consumer.ui.notification.adapter;

import android.support.annotation.Nullable;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.NotificationEntity;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<NotificationEntity, BaseViewHolder> {
    public NotificationAdapter(@Nullable List<NotificationEntity> data) {
        super(R.layout.item_notification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationEntity item) {
        helper.setText(R.id.title, item.getTypeName());
        helper.setText(R.id.content, item.getNoticeContent());
        helper.setText(R.id.time, item.getCreate_time());
    }
}
