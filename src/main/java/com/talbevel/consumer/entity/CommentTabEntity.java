package com.talbevel.consumer.entity;

/**
 * Review counts per rank for the review tabs (all, excellent, good, poor), as display text.
 */
public class CommentTabEntity {
    private String allComment;
    private String excellentComment;
    private String goodComment;
    private String poorComment;

    public String getAllComment() {
        return allComment;
    }

    public String getExcellentComment() {
        return excellentComment;
    }

    public String getGoodComment() {
        return goodComment;
    }

    public String getPoorComment() {
        return poorComment;
    }
}
