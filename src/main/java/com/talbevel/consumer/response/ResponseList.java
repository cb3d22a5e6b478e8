package com.talbevel.consumer.response;

import java.util.List;

/**
 * One page of a paged list; the page itself is chosen by the request's "_current" (or "page")
 * parameter, starting at 1.
 */
public class ResponseList<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
