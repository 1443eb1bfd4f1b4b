package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;

/**
 * Pages of FsLhltTwoActivity, by tab: 血型分析, 预言, 大师介绍.
 * One fragment per position, kept in a static map for
 * the life of the process.
 */
public class XjbdTwoFactory {
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();
    public static Fragment createFragment(int position){
        Fragment fragment = fragmentMap.get(position);
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = WebPages.of(ApiContent.XXFX);
                    break;
                case 1:
                    fragment = WebPages.of(ApiContent.YY);
                    break;
                case 2:
                    fragment = WebPages.of(ApiContent.DSJS);
                    break;
            }
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
