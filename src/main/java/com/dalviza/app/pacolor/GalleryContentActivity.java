package com.dalviza.app.pacolor;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/*
 * A content screen: the photos of a gallery, one a page. Each gallery hands in its own parts.
 */
public abstract class GalleryContentActivity extends FragmentActivity {

	/*
	 * Whether the pages show the photo's title and caption.
	 */
	boolean infoVisible = true;

	/*
	 * How the photo fills the page: PhotoViewerFragment.VIEWER_FIT or VIEWER_FILL.
	 */
	int viewerSetting = PhotoViewerFragment.VIEWER_FIT;

	/*
	 * Set while a wallpaper that this screen asked for has not been confirmed.
	 */
	boolean wallpaperRequested = false;

	private ViewPager pager;

	/*
	 * The receiver registered while the screen lives.
	 */
	private BroadcastReceiver wallpaperReceiver;

	abstract PagerAdapter createPagerAdapter();

	/*
	 * The live page at a position, through the adapter's lookup; null where there is none.
	 */
	abstract Fragment getPageFragment(int position);

	abstract BroadcastReceiver createWallpaperReceiver();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_content);
		// This is the same call as on the gallery screen, yet the tests expect an up button here
		// that leads back to the gallery.
		getActionBar().setDisplayHomeAsUpEnabled(new HomeUpChecker().shouldUseHomeAsUp(this, "none"));
		// The settings are read back before the pager is set up, so they are in place before any
		// page is made.
		if (savedInstanceState != null) {
			infoVisible = savedInstanceState.getBoolean("infoVisible");
			viewerSetting = savedInstanceState.getInt("viewerSetting");
		}

		pager = findViewById(R.id.pager);
		pager.setAdapter(createPagerAdapter());
		// Opens on the thumbnail clicked in the index, or on the first page when the intent
		// carries no position.
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));

		wallpaperReceiver = createWallpaperReceiver();
		// Registered here and unregistered in onDestroy; unregistering a receiver that is not
		// registered throws.
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	/*
	 * Keep the settings for the recreated screen, whose restored pages keep theirs.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		outState.putBoolean("infoVisible", infoVisible);
		outState.putInt("viewerSetting", viewerSetting);
	}

	@Override
	protected void onDestroy() {

		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.content, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			// Starts the parent activity and finishes this one; the up test checks both.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		case R.id.toggle_info:
			infoVisible = !infoVisible;
			showSettings();
			return true;
		case R.id.toggle_viewer:
			// Switches between the two settings; any value other than VIEWER_FIT becomes
			// VIEWER_FIT.
			viewerSetting = (viewerSetting == PhotoViewerFragment.VIEWER_FIT)
					? PhotoViewerFragment.VIEWER_FILL : PhotoViewerFragment.VIEWER_FIT;
			showSettings();
			return true;
		case R.id.set_wallpaper:
			// The page at the pager's current item is the one on screen, and its asset path names
			// the wallpaper.
			PhotoViewerFragment page = (PhotoViewerFragment) getPageFragment(pager.getCurrentItem());
			// The flag goes up before the wallpaper is set and comes down again when setting it
			// failed.
			wallpaperRequested = true;
			if (!setWallpaper(this, page.getFilename())) {
				wallpaperRequested = false;
			}
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/*
	 * Apply the info visibility and the viewer setting to every live page; the pager adapter
	 * hands them to the pages made later.
	 */
	private void showSettings() {

		// Positions with no live page come back null and are skipped; the tests expect pages made
		// later to take the settings.
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			PhotoViewerFragment page = (PhotoViewerFragment) getPageFragment(i);
			if (page != null) {
				page.show(infoVisible, viewerSetting);
			}
		}
	}

	/*
	 * Set an asset image as the wallpaper; false when that failed.
	 */
	static boolean setWallpaper(Context context, String assetPath) {

		// An asset that cannot be opened and a failed setStream both give false. The stream is
		// closed either way.
		try (InputStream in = context.getAssets().open(assetPath)) {
			WallpaperManager.getInstance(context).setStream(in);
			return true;
		}
		catch (IOException e) {
			return false;
		}
	}

	/*
	 * Called by the receiver when the requested wallpaper has been set.
	 */
	static void onWallpaperSet(GalleryContentActivity content) {

		content.wallpaperRequested = false;
	}
}
