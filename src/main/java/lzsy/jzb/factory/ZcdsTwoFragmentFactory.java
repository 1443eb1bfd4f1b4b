package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.ui.CKZXLBFragment;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

/**
 * Pages of CpFfsscOneActivity, by tab: 开奖, 资讯, 分析.
 * One fragment per position, kept in a static map for
 * the life of the process.
 */
public class ZcdsTwoFragmentFactory {
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();
    public static Fragment createFragment(int position){
        Fragment fragment = fragmentMap.get(position);
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = new KJLBFragment();
                    break;
                case 1:
                    fragment = new CKZXLBFragment();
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
