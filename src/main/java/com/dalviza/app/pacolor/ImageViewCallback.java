package com.dalviza.app.pacolor;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/*
 * Puts an image that was loaded in the background on its view, unless the view has since been
 * given another file.
 */
final class ImageViewCallback {

	/*
	 * The view that waits for the image.
	 */
	private final ImageView imageView;

	/*
	 * The asset path of the image; the view's tag holds it while the view waits for it.
	 */
	private final String filename;

	ImageViewCallback(ImageView v, String f) {

		imageView = v;
		filename = f;
	}

	/*
	 * Called on the main thread when the image has been loaded.
	 */
	void onBitmapLoaded(BitmapDrawable image) {

		// A tag that still holds this file means no other file was asked for since. Clearing it
		// marks the view as filled.
		if (filename.equals(imageView.getTag())) {
			imageView.setImageDrawable(image);
			imageView.setTag(null);
		}
	}
}
