/*
 * Loads three Roboto typefaces from the app's assets into static fields whenever any subclass is
 * created, so every activity reads the same shared fonts; subclasses must call super.onCreate
 * before using them.
 */
package dz.amine.algerguide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

@SuppressLint("NewApi")
public class BaseActivity extends Activity{
	
	public static Typeface boldTypeface;
	public static Typeface lightTypeface;
	public static Typeface regularTypeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boldTypeface = Typeface.createFromAsset(getAssets(), "Roboto-Bold.ttf");
		lightTypeface = Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf");
		regularTypeface = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");

	}

	public void onClick(View view) {
		
	}
}
