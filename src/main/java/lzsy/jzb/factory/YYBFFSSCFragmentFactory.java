package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpZtecpTwoActivity, by tab: 首页, 开奖, 走势.
 * One fragment per position, kept for the life of the process.
 */
public class YYBFFSSCFragmentFactory {
    private static final Pages pages = new Pages(ApiContent.SY, KJLBFragment.class, ApiContent.ZS);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
