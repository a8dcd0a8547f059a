package com.dalviza.app.pacolor;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Loads bitmaps from the app's assets off the main thread and keeps them for later requests.
 */
public final class BitmapLoader {

	/*
	 * The one loader of the app.
	 */
	private static BitmapLoader instance = null;

	/*
	 * The application context, whose assets hold the images.
	 */
	private final Context context;

	/*
	 * Loaded images by asset path.
	 */
	private final Map<String, BitmapDrawable> cache = new HashMap<String, BitmapDrawable>();

	/*
	 * Decodes the images, one at a time, away from the main thread.
	 */
	private final ExecutorService decoder = Executors.newSingleThreadExecutor();

	/**
	 * Private, so getInstance is the only way to get a loader and every caller shares one cache.
	 */
	private BitmapLoader(Context c) {

		context = c;
	}

	/*
	 * Return the loader of the app, made on the first call.
	 */
	public static synchronized BitmapLoader getInstance(Context c) {

		if (instance == null) {
			// The application context is kept rather than the caller's, so this process-wide
			// loader never holds on to an activity.
			instance = new BitmapLoader(c.getApplicationContext());
		}
		return instance;
	}

	/*
	 * Return the image at once when it is cached; otherwise return null, and hand it to the
	 * callback on the main thread once it has been decoded.
	 */
	public BitmapDrawable load(final String assetPath, final ImageViewCallback callback) {

		// The main thread reads the map and the decoder thread writes it, so every access locks
		// it.
		synchronized (cache) {
			BitmapDrawable cached = cache.get(assetPath);
			if (cached != null) {
				return cached;
			}
		}

		decoder.execute(new Runnable() {
			@Override
			public void run() {
				final BitmapDrawable image;
				try (InputStream in = context.getAssets().open(assetPath)) {
					image = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
				}
				catch (IOException e) {
					// a missing asset leaves the view empty
					return;
				}
				// Cached before the callback is posted, so a later request for this path gets the
				// image at once.
				synchronized (cache) {
					cache.put(assetPath, image);
				}
				// Views may only be touched on the main thread, so the callback is posted to its
				// looper.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callback.onBitmapLoaded(image);
					}
				});
			}
		});
		return null;
	}
}
