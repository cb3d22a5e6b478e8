/*
 * Stand-in for the ConvenientBanner library: one page of the banner, made by the app.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    /**
     * Makes the page's view; called once per page.
     */
    View createView(Context context);

    /**
     * Shows data, the item at position in the banner's list, in the view made by createView.
     */
    void UpdateUI(Context context, int position, T data);
}
