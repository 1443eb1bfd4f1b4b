package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpDgjTwoActivity, by tab: 分析, 开奖, 走势.
 * One fragment per position, kept for the life of the process.
 */
public class CPYcwFragmentFactory {
    private static final Pages pages = new Pages(ApiContent.FX, KJLBFragment.class, ApiContent.ZS);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
