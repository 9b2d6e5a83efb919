package dz.amine.algerguide;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards onAdLoaded() to the owning activity's showAd.
 */
class CategorieAdListener extends AdListener {
            final CategorieActivity activity;
            
		CategorieAdListener(CategorieActivity minterruptadlistener) {
                super();
                 this.activity = minterruptadlistener;
                 
            
                }
		@Override
		public void onAdLoaded() {
                activity.showAd();
                }

         }
