package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;
import lzsy.jzb.html.anqu.BYGLFragment;

/**
 * Pages of JrwMrbyzxActivity, by tab: 美女资料, 时尚, 资讯, 观点.
 * One fragment per position, kept for the life of the process.
 */
public class JrwMnbyFragmentFactory {
    private static final Pages pages = new Pages(ApiContent.MNZL, ApiContent.SS, BYGLFragment.class, ApiContent.GD);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
