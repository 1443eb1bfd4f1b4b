package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.ckfshtml.CKKJItemFragment;

/**
 * The pages of one home, by position: a fragment class, or an ApiContent page that a
 * CKKJItemFragment shows. Each page is made on first use and kept for the life of the process.
 */
class Pages {
    private final Map<Integer, Fragment> fragmentMap = new HashMap<>();
    private final Object[] pages;

    Pages(Object... pages) {
        this.pages = pages;
    }

    Fragment get(int position) {
        Fragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            if (pages[position] instanceof String) {
                CKKJItemFragment web = new CKKJItemFragment();
                web.setURL((String) pages[position]);
                fragment = web;
            } else {
                try {
                    fragment = (Fragment) ((Class<?>) pages[position]).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
