package com.talbevel.consumer.ui.merchandise.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.talbevel.consumer.ui.store.activity.adapter.FragmentAdapter;

import java.util.List;

/**
 * The product screen's pages; the tab strip reads each page's title from titles by the same
 * index.
 */
public class ItemTitlePagerAdapter extends FragmentAdapter {

    public ItemTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
