/*
 * Shows the stored photo in a full-screen ImageView, or finishes right away when the file is
 * absent.
 */
package net.cytenix.parkmobilev2.ui.activities.findmycar;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;

import us.mitavik.android.ui.screens.base.BaseActivity;

public class ShowFullScreenImage extends BaseActivity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final File filePhoto = null;
		// The null check comes before exists, so a missing file reference also leads to finish
		// rather than an exception.
		if (filePhoto != null && filePhoto.exists()) {
			final Bitmap myBitmap = null;

			final ImageView photo = new ImageView(this);
			photo.setImageBitmap(myBitmap);
			setContentView(photo);
		} else {
			finish();
		}
	}
}
