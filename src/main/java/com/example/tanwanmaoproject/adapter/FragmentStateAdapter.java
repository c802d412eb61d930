/*
 * Wraps a list of fragments for a ViewPager, with pages in list order.
 */
package com.example.tanwanmaoproject.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager (not ViewPager2), one per fragment of the list.
 */
public class FragmentStateAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, not copied. After changing the list, the caller must call
     * notifyDataSetChanged.
     */
    private final List<Fragment> fragmentList;

    public FragmentStateAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragmentList) {
        // With this behaviour only the page on screen reaches RESUMED, and the other pages stop at
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
