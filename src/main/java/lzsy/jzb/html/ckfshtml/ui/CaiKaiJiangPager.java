/*
 * Supplies a ViewPager with three pages, each fetched from CaiKJFragmentFactory, and names them
 * from tabTitle.
 */
package lzsy.jzb.html.ckfshtml.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CaiKaiJiangPager extends FragmentPagerAdapter {

    private String[] tabTitle = new String[]{"竞技彩", "数字彩", "高频彩"};

    public CaiKaiJiangPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return CaiKJFragmentFactory.createFragment(position);
    }

    @Override
    public int getCount() {
        // The page count is the title array's length, so positions run 0 to 2 and getPageTitle
        // stays in range.
        return tabTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }
}
