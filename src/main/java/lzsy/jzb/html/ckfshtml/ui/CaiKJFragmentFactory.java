/*
 * Caches one CKKJItemFragment per pager position in a static map, so repeated calls return the
 * same instance, even from a new pager. The parentheses add 2 before string joining: position 0
 * gives CKKJ + "2" and position 2 gives CKKJ + "4".
 */
package lzsy.jzb.html.ckfshtml.ui;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.CKKJItemFragment;

public class CaiKJFragmentFactory {
    private static Map<Integer,CKKJItemFragment> fragmentMap = new HashMap<>();
    public static Fragment createFragment(int position){
        CKKJItemFragment ckItemFragment = fragmentMap.get(position);
        if(ckItemFragment == null){
            ckItemFragment = new CKKJItemFragment();
            ckItemFragment.setURL(ApiContent.CKKJ + (position+2));
            fragmentMap.put(position,ckItemFragment);
        }
        return ckItemFragment;
    }
}
