/*
 * Stand-in for the SmartRefreshLayout library: the callback for loading the next page.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    /**
     * Called when a load-more starts; the receiver ends it with
     * {@link RefreshLayout#finishLoadmore()}.
     */
    void onLoadmore(RefreshLayout refreshlayout);
}
