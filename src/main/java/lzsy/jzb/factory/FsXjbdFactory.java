package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;

/**
 * Pages of FsLhltOneActivity, by tab: 风水, 占卜, 抽签.
 * One fragment per position, kept in a static map for
 * the life of the process.
 */
public class FsXjbdFactory {
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();
    public static Fragment createFragment(int position){
        Fragment fragment = fragmentMap.get(position);
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = WebPages.of(ApiContent.FS);
                    break;
                case 1:
                    fragment = WebPages.of(ApiContent.ZB);
                    break;
                case 2:
                    fragment = WebPages.of(ApiContent.CQ);
                    break;
            }
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
