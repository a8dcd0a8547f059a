/*
 * Supplies GalleryContentActivity with the pager adapter, page lookup and wallpaper receiver of
 * gallery 36983.
 */
package com.dalviza.app.pacolor;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/*
 * The content screen of gallery 36983.
 */
public final class Gallery36983_Content extends GalleryContentActivity {

	/**
	 * Set in createPagerAdapter, which onCreate calls before any page lookup, so getPageFragment
	 * can rely on it.
	 */
	private Gallery36983PagerAdapter adapter;

	@Override
	PagerAdapter createPagerAdapter() {

		adapter = new Gallery36983PagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	Fragment getPageFragment(int position) {

		return adapter.getFragment(position);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {

		return new Gallery36983ContentWallpaperReceiver(this, (byte) 0);
	}
}
