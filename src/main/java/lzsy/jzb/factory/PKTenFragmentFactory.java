package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.ui.CKZXLBFragment;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpLtcpOneActivity, by tab: 走势, 开奖结果, 资讯.
 * One fragment per position, kept for the life of the process.
 */
public class PKTenFragmentFactory {
    private static final Pages pages = new Pages(ApiContent.ZS, KJLBFragment.class, CKZXLBFragment.class);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
