/*
 * Bridges the ad load event to CategorieActivity, so its ad is shown only once loading has
 * finished and not at request time.
 */
package dz.amine.algerguide;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards onAdLoaded() to the owning activity's showAd.
 */
class CategorieAdListener extends AdListener {
            final CategorieActivity activity;
            
		CategorieAdListener(CategorieActivity activity) {
                super();
                 this.activity = activity;
                 
            
                }
		@Override
		public void onAdLoaded() {
                activity.showAd();
                }

         }
