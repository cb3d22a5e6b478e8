/*
 * Stand-in for the SmartRefreshLayout library: the layout as its refresh and load-more listeners
 * see it.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout that refreshes its content when pulled down and loads more when its end is reached.
 */
public interface RefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadmoreListener(OnLoadmoreListener listener);

    /**
     * Turns load-more (the pull-up gesture and reaching the end of the content) on or off.
     */
    void setEnableLoadmore(boolean enable);

    /**
     * Starts a refresh as if the user had pulled; returns false if one could not start now.
     */
    boolean autoRefresh();

    /**
     * Ends a running refresh and hides the header; does nothing if none is running.
     */
    void finishRefresh();

    /**
     * Ends a running load-more and hides the footer; does nothing if none is running.
     */
    void finishLoadmore();
}
