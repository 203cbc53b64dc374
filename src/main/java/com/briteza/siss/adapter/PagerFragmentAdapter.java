package com.briteza.siss.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Serves a fixed list of fragments as pages, with one title per page.
 */
public class PagerFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public PagerFragmentAdapter(androidx.fragment.app.FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so fragments must hold at least as many entries as
        // titles or getItem(position) throws.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position % titles.size());
    }
}
