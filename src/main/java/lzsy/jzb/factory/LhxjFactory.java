package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.ApiContent;

/**
 * Pages of FsLhhlActivity, by tab: 星座, 生日, 黄历.
 * One fragment per position, kept for the life of the process.
 */
public class LhxjFactory {
    private static final Pages pages = new Pages(ApiContent.XZ, ApiContent.SR, ApiContent.HL);

    public static Fragment createFragment(int position){
        return pages.get(position);
    }
}
