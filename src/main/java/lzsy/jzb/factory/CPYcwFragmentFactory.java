package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpDgjTwoActivity, by tab: 分析, 开奖, 走势.
 * One fragment per position, kept in a static map for
 * the life of the process.
 */
public class CPYcwFragmentFactory {
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();
    public static Fragment createFragment(int position){
        Fragment fragment = fragmentMap.get(position);
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = WebPages.of(ApiContent.FX);
                    break;
                case 1:
                    fragment = new KJLBFragment();
                    break;
                case 2:
                    fragment = WebPages.of(ApiContent.ZS);
                    break;
            }
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
