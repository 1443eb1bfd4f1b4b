package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.ui.CKZXLBFragment;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpFfsscOneActivity, by tab: 开奖, 资讯, 分析.
 * One fragment per position, kept for the life of the process.
 */
public class ZcdsTwoFragmentFactory {
    private static final Pages pages = new Pages(KJLBFragment.class, CKZXLBFragment.class, ApiContent.FX);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
