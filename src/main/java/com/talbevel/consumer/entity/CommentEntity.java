package com.talbevel.consumer.entity;

/**
 * One review of a merchandise; commentImages holds the picture addresses as one comma-separated
 * string.
 */
public class CommentEntity {
    /** Star rating. */
    private int commentRank;
    private String commentTime;
    private String commentContent;
    private String commentImages;
    private String userNickName;
    private String userHeadPortrait;

    public int getCommentRank() {
        return commentRank;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentImages() {
        return commentImages;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }
}
