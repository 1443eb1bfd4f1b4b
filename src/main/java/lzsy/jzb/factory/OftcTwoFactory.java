package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpXytekjTwoActivity, by tab: 首页, 开奖, 分析.
 * One fragment per position, kept in a static map for
 * the life of the process.
 */
public class OftcTwoFactory {
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();
    public static Fragment createFragment(int position){
        Fragment fragment = fragmentMap.get(position);
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = WebPages.of(ApiContent.SY);
                    break;
                case 1:
                    fragment = new KJLBFragment();
                    break;
                case 2:
                    fragment = WebPages.of(ApiContent.FX);
                    break;
            }
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
