/*
 * Stand-in for the Banner library: the callback for a tap on a banner page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    /**
     * position is the 0-based index of the tapped item in the list given to setImages.
     */
    void OnBannerClick(int position);
}
