/*
 * Called by ViewPager for each page while it scrolls.
 */
package dz.amine.algerguide;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades and shrinks the pages as they slide out, and brings them back as they slide in.
 */
public class ImagePageTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(View page, float position) {
		// At position 0.5 the page has alpha 0.5 and scale 0.9; at ±1 or beyond it has alpha 0 and
		// scale 0.8.
		float shown = 1 - Math.min(1, Math.abs(position));
		page.setAlpha(shown);
		page.setScaleX(0.8f + 0.2f * shown);
		page.setScaleY(0.8f + 0.2f * shown);
	}

}
