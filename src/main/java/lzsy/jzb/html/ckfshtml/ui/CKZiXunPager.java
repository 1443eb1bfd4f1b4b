/*
 * Adapter for four news tabs: getCount and getPageTitle both read tabTitle, while getItem asks
 * CKZXFragmentFactory for the same position, so the titles and the factory's positions must keep
 * one order.
 */
package lzsy.jzb.html.ckfshtml.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Four news pages; the page count and titles both come from tabTitle.
 */
public class CKZiXunPager extends FragmentPagerAdapter {

    private String[] tabTitle = new String[]{"全部", "足球", "篮球", "数字彩"};

    public CKZiXunPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return CKZXFragmentFactory.createFragment(position);
    }

    @Override
    public int getCount() {
        return tabTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }
}
