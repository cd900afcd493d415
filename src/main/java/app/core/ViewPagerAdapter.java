/*
 * Serves pages from a caller-supplied fragment list. Page i is fragments.get(i), and the page
 * count is the list size. The list is kept by reference rather than copied, so any later change to
 * it shows through.
 */
package app.core;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public final class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) { return this.fragments.get(position); }

    @Override
    public final int getCount() { return this.fragments.size(); }
}
