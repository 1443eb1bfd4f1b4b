/*
 * Stand-in for com.youth.banner's page animations (the banner library is served by no registry
 * reachable here). Only the animation the app uses, written from its callers.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    /** Slides shrink and fade as they move away from the centre. */
    public static final ViewPager.PageTransformer ZoomOut = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            float distance = Math.min(1f, Math.abs(position));
            float scale = 1f - 0.15f * distance;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - 0.5f * distance);
        }
    };
}
