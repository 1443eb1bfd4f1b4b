package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.jzb.html.ckfshtml.CKKJItemFragment;

/**
 * The web tab pages of the factories: a CKKJItemFragment on one ApiContent page.
 */
class WebPages {
    static Fragment of(String url) {
        CKKJItemFragment fragment = new CKKJItemFragment();
        fragment.setURL(url);
        return fragment;
    }
}
