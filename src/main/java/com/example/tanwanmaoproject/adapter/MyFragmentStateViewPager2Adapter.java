package com.example.tanwanmaoproject.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyFragmentStateViewPager2Adapter extends FragmentStateAdapter {

    private static final String TAG = MyFragmentStateViewPager2Adapter.class.getSimpleName();
    private List<Fragment> fragmentList;

    public MyFragmentStateViewPager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public MyFragmentStateViewPager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions past the list get a blank Fragment rather than throwing.
        return (fragmentList != null && fragmentList.size() > position) ? fragmentList.get(position) : new Fragment();
    }

    @Override
    public int getItemCount() {
        // With no list set, the pager shows zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are fragment hash codes. This throws if the list is null.
        return fragmentList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        if (fragmentList == null) {
            return false;
        }
        for (Fragment fragment : fragmentList) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
