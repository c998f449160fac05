// Stand-in for the Banner library (not served): only the members this app calls.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Page transition effects for Banner.setBannerAnimation. */
public final class Transformer {

    /** Pages shrink and fade as they slide out. */
    public static final ViewPager.PageTransformer ZoomOutSlide = new ViewPager.PageTransformer() {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View page, float position) {
            if (position < -1f || position > 1f) {
                page.setAlpha(0f);
                return;
            }
            float scale = Math.max(MIN_SCALE, 1f - Math.abs(position));
            float margin = page.getWidth() * (1f - scale) / 2f;
            page.setTranslationX(position < 0 ? margin : -margin);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1f - MIN_SCALE) * (1f - MIN_ALPHA));
        }
    };

    private Transformer() {
    }
}
