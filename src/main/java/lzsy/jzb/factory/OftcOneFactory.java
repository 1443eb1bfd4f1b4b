package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpJJcpTwoActivity, by tab: JJ彩票, 开奖, 分析.
 * One fragment per position, kept for the life of the process.
 */
public class OftcOneFactory {
    private static final Pages pages = new Pages(ApiContent.JJCP, KJLBFragment.class, ApiContent.FX);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
