/*
 * Serves a fixed list of prebuilt content fragments with their titles to a state-saving pager. The
 * fragment manager is kept so that clear() can remove every page that is still added in one
 * transaction.
 */
package com.zendarel.lib_concert.concert;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the content tabs with their titles (which the tab bars show). A new adapter for
 * the same pager takes the place of the old one's pages; clear() takes its pages away.
 */
public class ConcertContentPagerAdapter extends FragmentStatePagerAdapter {
    private final FragmentManager mManager;
    private final List<String> mTitles;
    private final ArrayList<Fragment> mFragments;

    public ConcertContentPagerAdapter(FragmentManager manager, List<String> titles, ArrayList<Fragment> fragments) {
        super(manager);
        mManager = manager;
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands out the given instances themselves, so the list must stay unchanged while the
        // pager uses it.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With fewer titles than pages the rest get null. For example, three pages with two titles
        // leave page 2 untitled.
        return position < mTitles.size() ? mTitles.get(position) : null;
    }

    public void clear() {
        FragmentTransaction transaction = mManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            // Only fragments still attached are removed; the others need no transaction step.
            if (fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }
        // Allowing state loss lets clearing during teardown, after state is saved, proceed without
        // throwing.
        transaction.commitAllowingStateLoss();
    }
}
