package lzsy.jzb.html.ckfshtml.ui;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.CKZXItemFragment;

/**
 * Caches one CKZXItemFragment per pager position in a static map and builds its address as CKZX
 * with the position appended, so position 2 loads CKZX + "2". Because the map is static, a
 * repeated position returns the same instance, even when the caller is a new pager.
 */
public class CKZXFragmentFactory {
    private static Map<Integer,CKZXItemFragment> fragmentMap = new HashMap<>();
    public static Fragment createFragment(int position){
        CKZXItemFragment ckItemFragment = fragmentMap.get(position);
        if(ckItemFragment == null){
            ckItemFragment = new CKZXItemFragment();
            ckItemFragment.setURL(ApiContent.CKZX + position);
            fragmentMap.put(position,ckItemFragment);
        }
        return ckItemFragment;
    }
}
