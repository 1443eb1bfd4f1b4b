package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.ui.CKZXLBFragment;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpDgjoneActivity, by tab: 首页, 开奖, 资讯.
 * One fragment per position, kept for the life of the process.
 */
public class CPBFC3DFragmentFactory {
    private static final Pages pages = new Pages(ApiContent.SY, KJLBFragment.class, CKZXLBFragment.class);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
