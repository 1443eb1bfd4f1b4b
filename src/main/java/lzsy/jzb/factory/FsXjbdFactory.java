package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;

/**
 * Pages of FsLhltOneActivity, by tab: 风水, 占卜, 抽签.
 * One fragment per position, kept for the life of the process.
 */
public class FsXjbdFactory {
    private static final Pages pages = new Pages(ApiContent.FS, ApiContent.ZB, ApiContent.CQ);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
