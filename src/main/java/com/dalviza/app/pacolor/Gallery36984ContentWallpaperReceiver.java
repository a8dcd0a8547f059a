package com.dalviza.app.pacolor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/*
 * Broadcast receiver for notification when wallpaper set was completed.
 */
final class Gallery36984ContentWallpaperReceiver extends BroadcastReceiver {
	
	/*
	 * The gallery activity that the broadcast receiver is attached to.
	 */
	final Gallery36984_Content gallery;

	/*
	 * Constructor.
	 */
	private Gallery36984ContentWallpaperReceiver(Gallery36984_Content g) {
		
		super();

		gallery = g;
	}

	/*
	 * Constructor; the second argument is not used.
	 */
	Gallery36984ContentWallpaperReceiver(Gallery36984_Content g, byte unused) {
		
		this(g);
	}

	/*
	 * Called by the Android OS when wallpaper has been set.
	 * 
	 * (non-Javadoc)
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	 */
	@Override
    public void onReceive(Context context, Intent intent) {
		
		// The toast and notification happen only while the gallery has a wallpaper request
		// pending.
		if (gallery.wallpaperRequested) {
			
			// display toast
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();

			// notify the gallery that the wallpaper was set
			Gallery36984_Content.onWallpaperSet(gallery);
		}
	}
}
