package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.ui.CKZXLBFragment;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpZtecpOneActivity, by tab: 开奖, 走势, 资讯.
 * One fragment per position, kept for the life of the process.
 */
public class SSQKjjhFactory {
    private static final Pages pages = new Pages(KJLBFragment.class, ApiContent.ZS, CKZXLBFragment.class);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
