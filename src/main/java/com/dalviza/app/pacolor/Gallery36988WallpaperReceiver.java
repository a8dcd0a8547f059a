/*
 * Reacts to a broadcast only while the gallery's wallpaperRequested flag is set. It then shows a
 * long success toast and calls the gallery's static onWallpaperSet hook; otherwise the broadcast
 * is ignored.
 */
package com.dalviza.app.pacolor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery36988WallpaperReceiver extends BroadcastReceiver {
    final Gallery36988 gallery;

    private Gallery36988WallpaperReceiver(Gallery36988 gallery) {
        super();
        this.gallery = gallery;
    }

    Gallery36988WallpaperReceiver(Gallery36988 gallery, byte b) {
        this(gallery);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (this.gallery.wallpaperRequested) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery36988.onWallpaperSet(this.gallery);
        }
    }
}
