/*
 * Stand-in for the SmartRefreshLayout library: the callback for a pull-down refresh.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /**
     * Called when a refresh starts; the receiver ends it with {@link RefreshLayout#finishRefresh()}.
     */
    void onRefresh(RefreshLayout refreshlayout);
}
