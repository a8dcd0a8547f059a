package com.dalviza.app.pacolor;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/*
 * A gallery screen: a grid of the gallery's thumbnails. Each gallery hands in its own parts.
 */
public abstract class GalleryActivity extends Activity {

	/*
	 * The width and height of a thumbnail, in pixels.
	 */
	int thumbnailSize;

	/*
	 * Set while a wallpaper that this screen asked for has not been confirmed.
	 */
	boolean wallpaperRequested = false;

	/*
	 * The receiver registered while the screen lives.
	 */
	private BroadcastReceiver wallpaperReceiver;

	abstract BaseAdapter createIndexAdapter();

	abstract AdapterView.OnItemClickListener createItemClickListener();

	abstract BroadcastReceiver createWallpaperReceiver();

	/*
	 * The array ID of the gallery's photo file names.
	 */
	abstract int getPhotoFilesId();

	/*
	 * The asset folder of the gallery, ending in '/'.
	 */
	abstract String getAssetFolder();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		// The tests expect this screen to show no up button.
		getActionBar().setDisplayHomeAsUpEnabled(new HomeUpChecker().shouldUseHomeAsUp(this, "none"));

		thumbnailSize = getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
		GridView grid = findViewById(R.id.grid);
		grid.setAdapter(createIndexAdapter());
		grid.setOnItemClickListener(createItemClickListener());
		// Without this, a long press on a thumbnail opens no context menu, so no wallpaper can be
		// set from the grid.
		registerForContextMenu(grid);

		wallpaperReceiver = createWallpaperReceiver();
		// Registered here and unregistered in onDestroy. Keep the pair in these two callbacks,
		// because unregistering a receiver that is not registered throws.
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onDestroy() {

		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

		super.onCreateContextMenu(menu, v, menuInfo);
		menu.add(Menu.NONE, R.id.set_wallpaper, Menu.NONE, R.string.set_as_wallpaper);
	}

	/*
	 * Set the photo of the pressed thumbnail as the wallpaper.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		if (item.getItemId() != R.id.set_wallpaper) {
			return super.onContextItemSelected(item);
		}
		// The pressed thumbnail's position is also its index in the photo file array.
		int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
		String[] files = getResources().getStringArray(getPhotoFilesId());
		// The flag goes up before the wallpaper is set and comes down again when setting it
		// failed. So it stays up only for a request that went through, until the receiver confirms
		// it.
		wallpaperRequested = true;
		if (!GalleryContentActivity.setWallpaper(this, getAssetFolder() + files[position])) {
			wallpaperRequested = false;
		}
		return true;
	}

	/*
	 * Called by the receiver when the requested wallpaper has been set.
	 */
	static void onWallpaperSet(GalleryActivity gallery) {

		gallery.wallpaperRequested = false;
	}
}
