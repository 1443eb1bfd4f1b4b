package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;

/**
 * Pages of FsLhhlActivity, by tab: 星座, 生日, 黄历.
 * One fragment per position, kept in a static map for
 * the life of the process.
 */
public class LhxjFactory {
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();
    public static Fragment createFragment(int position){
        Fragment fragment = fragmentMap.get(position);
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = WebPages.of(ApiContent.XZ);
                    break;
                case 1:
                    fragment = WebPages.of(ApiContent.SR);
                    break;
                case 2:
                    fragment = WebPages.of(ApiContent.HL);
                    break;
            }
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
