/*
 * Stand-in for the Baidu map SDK: the outcome shared by every search result.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    /** NO_ERROR when the search found something. */
    public ERRORNO error = ERRORNO.NO_ERROR;
}
