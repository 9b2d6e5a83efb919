package dz.amine.algerguide;

import com.google.android.gms.ads.a_2;

/**
 * Forwards d() to the owning activity's showAd.
 */
class CategorieAdListener extends a_2 {
            final CategorieActivity activity;
            
		CategorieAdListener(CategorieActivity minterruptadlistener) {
                super();
                 this.activity = minterruptadlistener;
                 
            
                }
		@Override
		public void d() {
                activity.showAd();
                }

         }
