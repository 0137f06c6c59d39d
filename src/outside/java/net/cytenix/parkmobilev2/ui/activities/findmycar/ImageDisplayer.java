/*
 * Shows one image file in a plain ImageView that fills the screen, or closes at once when there is
 * no existing file.
 */
package net.cytenix.parkmobilev2.ui.activities.findmycar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;

import us.mitavik.android.ui.screens.base.BaseActivity;

public class ImageDisplayer extends BaseActivity {
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Get file path

		final ImageView image = new ImageView(this);
		final String path = null;
		// When path is null, imgFile is null too, so the activity calls finish and shows nothing.
		final File imgFile = path != null ? new File(path) : null;

		if (imgFile != null && imgFile.exists()) {
			// decodeFile returns null when the file cannot be decoded, which leaves the view
			// empty.
			final Bitmap myBitmap = BitmapFactory.decodeFile(path);
			image.setImageBitmap(myBitmap);
			setContentView(image);
		}
		else {
			finish();
		}
	}
}
