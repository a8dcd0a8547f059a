/*
 * Supplies GalleryContentActivity with the pager adapter, page lookup and wallpaper receiver of
 * gallery 36986.
 */
package com.dalviza.app.pacolor;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/*
 * The content screen of gallery 36986.
 */
public final class Gallery36986_Content extends GalleryContentActivity {

	/**
	 * Set in createPagerAdapter, which onCreate calls before any page lookup, so getPageFragment
	 * can rely on it.
	 */
	private Gallery36986PagerAdapter adapter;

	@Override
	PagerAdapter createPagerAdapter() {

		adapter = new Gallery36986PagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	Fragment getPageFragment(int position) {

		return adapter.getCachedFragment(position);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {

		return new Gallery36986ContentWallpaperReceiver(this, (byte) 0);
	}
}
