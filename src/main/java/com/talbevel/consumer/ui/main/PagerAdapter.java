package com.talbevel.consumer.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the main screen, one per fragment, in the order of the list given to setFragmentList.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list is kept, not copied; set it before the adapter goes to the pager.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList == null ? new ArrayList<Fragment>() : fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
