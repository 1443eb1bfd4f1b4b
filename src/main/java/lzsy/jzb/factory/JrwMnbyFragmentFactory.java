package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.anqu.BYGLFragment;

/**
 * Pages of JrwMrbyzxActivity, by tab: 美女资料, 时尚, 资讯, 观点.
 * One fragment per position, kept in a static map for
 * the life of the process.
 */
public class JrwMnbyFragmentFactory {
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();
    public static Fragment createFragment(int position){
        Fragment fragment = fragmentMap.get(position);
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = WebPages.of(ApiContent.MNZL);
                    break;
                case 1:
                    fragment = WebPages.of(ApiContent.SS);
                    break;
                case 2:
                    fragment = new BYGLFragment();
                    break;
                case 3:
                    fragment = WebPages.of(ApiContent.GD);
                    break;
            }
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
