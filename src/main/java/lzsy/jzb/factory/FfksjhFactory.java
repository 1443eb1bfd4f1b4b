package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;
import lzsy.jzb.html.MineFragment;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpKsActivity, by tab: 首页, 走势, 开奖, 我的.
 * One fragment per position, kept for the life of the process.
 */
public class FfksjhFactory {
    private static final Pages pages = new Pages(ApiContent.SY, ApiContent.ZS, KJLBFragment.class, MineFragment.class);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
