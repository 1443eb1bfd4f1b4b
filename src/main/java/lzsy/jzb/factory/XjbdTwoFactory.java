package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;

/**
 * Pages of FsLhltTwoActivity, by tab: 血型分析, 预言, 大师介绍.
 * One fragment per position, kept for the life of the process.
 */
public class XjbdTwoFactory {
    private static final Pages pages = new Pages(ApiContent.XXFX, ApiContent.YY, ApiContent.DSJS);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
