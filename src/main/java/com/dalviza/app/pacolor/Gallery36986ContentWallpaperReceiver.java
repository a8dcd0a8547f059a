/*
 * Listens for a broadcast and, only while the content screen's wallpaperRequested flag is set,
 * shows a long success toast and passes the screen to its static onWallpaperSet hook. Broadcasts
 * that arrive while the flag is clear are ignored.
 */
package com.dalviza.app.pacolor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery36986ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery36986_Content content;

    private Gallery36986ContentWallpaperReceiver(Gallery36986_Content content) {
        super();
        this.content = content;
    }

    Gallery36986ContentWallpaperReceiver(Gallery36986_Content content, byte b) {
        this(content);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (this.content.wallpaperRequested) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery36986_Content.onWallpaperSet(this.content);
        }
    }
}
