/*
 * Turns a list of bitmaps into ViewPager pages. instantiateItem builds a new ImageView for a
 * position, adds it to the pager and returns the view itself as the page key. isViewFromObject
 * then matches that key by identity, and destroyItem removes it.
 */
package dz.amine.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * One page a photo: each page is an ImageView showing one bitmap of the list.
 */
public class PhotoPagerAdapter extends PagerAdapter {

	final Context context;
	final List photos;

	public PhotoPagerAdapter(Context context, List photos) {
		this.context = context;
		this.photos = photos;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		// The list is raw, so an element that is not a Bitmap fails this cast only when its page
		// is built.
		imageView.setImageBitmap((Bitmap) photos.get(position));
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

}
