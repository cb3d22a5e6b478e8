/*
 * Read-only holder of a notice's type label, text and creation time; the time stays text and is
 * never parsed here.
 */
package com.talbevel.consumer.entity;

/**
 * One notice of the notice list.
 */
public class NotificationEntity {
    private String typeName;
    private String noticeContent;
    private String create_time;

    public String getTypeName() {
        return typeName;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getCreate_time() {
        return create_time;
    }
}
