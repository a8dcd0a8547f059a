/*
 * Supplies GalleryActivity with the parts of gallery 36984: its index adapter, item click
 * listener, wallpaper receiver, photo-name array and asset folder.
 */
package com.dalviza.app.pacolor;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/*
 * The index screen of gallery 36984.
 */
public final class Gallery36984 extends GalleryActivity {

	@Override
	BaseAdapter createIndexAdapter() {

		return new Gallery36984IndexAdapter(this, this);
	}

	@Override
	AdapterView.OnItemClickListener createItemClickListener() {

		return new Gallery36984ItemClickListener(this);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {

		return new Gallery36984WallpaperReceiver(this, (byte) 0);
	}

	@Override
	int getPhotoFilesId() {

		return R.array.Gallery36984_photo_files;
	}

	/**
	 * GalleryActivity appends a name from the photo array to this folder, so the folder must end
	 * in '/'.
	 */
	@Override
	String getAssetFolder() {

		return "Gallery36984/gallery_349403_374273_36984/";
	}
}
