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

final class Gallery36987ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery36987_Content content;

    private Gallery36987ContentWallpaperReceiver(Gallery36987_Content content) {
        super();
        this.content = content;
    }

    Gallery36987ContentWallpaperReceiver(Gallery36987_Content content, byte b) {
        this(content);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (this.content.wallpaperRequested) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery36987_Content.onWallpaperSet(this.content);
        }
    }
}
