/*
 * Runs the content and gallery screens under Robolectric, mostly for every launcher entry, and
 * checks the info and viewer toggles, settings kept across recreation, wallpaper requests with
 * their confirmation toasts, and up navigation. The helpers idle the main looper so that posted
 * work has run before each assertion.
 */
package com.dalviza.app.pacolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/*
 * The content screen's actions, wallpaper from both screens, and up navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentActionsTest {

	/*
	 * Choose an item of the screen's options menu.
	 */
	private static void choose(Activity screen, int itemId) {

		// Idling before makes posted work finish before the item is chosen, and idling after makes
		// the effects of the choice visible to the caller.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(screen).getOptionsMenu().performIdentifierAction(itemId, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads the system wallpaper bitmap that the shadowed WallpaperManager holds after setStream.
	 */
	private static Bitmap wallpaper(Activity screen) {

		return shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
	}

	/*
	 * Send the broadcast that the system sends once the wallpaper has changed; return the number
	 * of toasts it showed.
	 */
	private static int wallpaperChanged(Activity screen) {

		// Counting toasts before and after isolates the ones this single broadcast caused.
		int before = ShadowToast.shownToastCount();
		screen.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.shownToastCount() - before;
	}

	@Test
	public void infoIsHiddenAndShownOnThePageOnScreenAndTakenByLaterPages() throws Exception {

		for (ResolveInfo entry : Screens.launcherEntries()) {
			GalleryContentActivity content = Screens.openContent(entry, 0);
			View info = Screens.currentPage(content).findViewById(R.id.info);
			// Toggling twice must restore the same live view: first GONE, then VISIBLE.
			choose(content, R.id.toggle_info);
			assertEquals(View.GONE, info.getVisibility());
			choose(content, R.id.toggle_info);
			assertEquals(View.VISIBLE, info.getVisibility());

			// page 2 is made only when the pager comes near it
			choose(content, R.id.toggle_info);
			((ViewPager) content.findViewById(R.id.pager)).setCurrentItem(2);
			shadowOf(Looper.getMainLooper()).idle();
			// Page 2 had no live fragment when info was hidden, so it must pick up the hidden
			// setting as it is made.
			assertEquals(View.GONE, Screens.currentPage(content).findViewById(R.id.info).getVisibility());
		}
	}

	@Test
	public void viewerSettingChangesThePageOnScreen() throws Exception {

		GalleryContentActivity content = Screens.openContent(Screens.launcherEntries().get(0), 0);
		ImageView photo = Screens.currentPage(content).findViewById(R.id.photo);
		assertEquals(ImageView.ScaleType.FIT_CENTER, photo.getScaleType());
		choose(content, R.id.toggle_viewer);
		// The viewer starts at FIT, so one toggle gives FILL, shown as CENTER_CROP, and a second
		// returns to FIT_CENTER.
		assertEquals(ImageView.ScaleType.CENTER_CROP, photo.getScaleType());
		choose(content, R.id.toggle_viewer);
		assertEquals(ImageView.ScaleType.FIT_CENTER, photo.getScaleType());
	}

	@Test
	public void settingsOutliveARecreatedContentScreen() throws Exception {

		ActivityController<Gallery36983_Content> controller = Robolectric.buildActivity(Gallery36983_Content.class).setup();
		choose(controller.get(), R.id.toggle_info);
		choose(controller.get(), R.id.toggle_viewer);
		// Before recreation, info is hidden and the viewer is FILL. If those were not restored,
		// the next two toggles would hide info and fill the page instead of giving VISIBLE and
		// FIT_CENTER.
		GalleryContentActivity content = controller.recreate().get();
		choose(content, R.id.toggle_info);
		choose(content, R.id.toggle_viewer);
		View page = Screens.currentPage(content);
		assertEquals(View.VISIBLE, page.findViewById(R.id.info).getVisibility());
		assertEquals(ImageView.ScaleType.FIT_CENTER, ((ImageView) page.findViewById(R.id.photo)).getScaleType());
	}

	@Test
	public void wallpaperFromAContentScreenIsConfirmedOnce() throws Exception {

		for (ResolveInfo entry : Screens.launcherEntries()) {
			GalleryContentActivity content = Screens.openContent(entry, 1);
			// The screen was opened at position 1, so the wallpaper must come from this gallery's
			// second photo name.
			String file = Screens.array(content, Screens.galleryOf(content), "photo_files")[1];
			choose(content, R.id.set_wallpaper);
			assertTrue(content.wallpaperRequested);
			assertTrue(Screens.sameSize(wallpaper(content), content, Screens.folderOf(content) + file));

			// The flag stays set until this broadcast confirms the wallpaper, which shows one
			// success toast.
			assertEquals(1, wallpaperChanged(content));
			assertEquals(content.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
			assertFalse(content.wallpaperRequested);
			// With the flag now cleared, a second broadcast shows no toast, so each request is
			// confirmed only once.
			assertEquals(0, wallpaperChanged(content));
		}
	}

	@Test
	public void wallpaperFromAGalleryScreensContextMenuIsThePressedPhoto() throws Exception {

		for (ResolveInfo entry : Screens.launcherEntries()) {
			GalleryActivity gallery = Screens.launch(entry);
			Screens.shownThumbnails(gallery);
			((GridView) gallery.findViewById(R.id.grid)).getChildAt(2).performLongClick();
			shadowOf(Looper.getMainLooper()).idle();
			// The long press opens the context menu as a dialog whose first item is the wallpaper
			// action.
			AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(gallery.getString(R.string.set_as_wallpaper), shadowOf(menu).getAdapter().getItem(0).toString());
			shadowOf(menu).clickOnItem(0);

			String file = Screens.array(gallery, Screens.galleryOf(gallery), "photo_files")[2];
			// The third grid child was pressed, so the wallpaper must match photo_files[2] of this
			// gallery.
			assertTrue(Screens.sameSize(wallpaper(gallery), gallery, Screens.folderOf(gallery) + file));
			assertEquals(1, wallpaperChanged(gallery));
			assertFalse(gallery.wallpaperRequested);
		}
	}

	@Test
	public void upShowsOnAContentScreenAndLeadsToItsGallery() throws Exception {

		for (ResolveInfo entry : Screens.launcherEntries()) {
			GalleryContentActivity content = Screens.openContent(entry, 0);
			// A content screen shows the up arrow, and pressing it must start its gallery, the
			// launcher entry, and finish the content screen.
			assertNotEquals(0, content.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
			shadowOf(content).clickMenuItem(android.R.id.home);
			assertEquals(entry.activityInfo.name, shadowOf(content).getNextStartedActivity().getComponent().getClassName());
			assertTrue(content.isFinishing());

			GalleryActivity gallery = Screens.launch(entry);
			// The gallery screen itself must not show the up arrow.
			assertEquals(0, gallery.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		}
	}

	@Test
	public void homeUpCheckerEnablesUpForOtherValuesAndKeepsItsFirstAnswer() throws Exception {

		GalleryActivity gallery = Screens.launch(Screens.launcherEntries().get(0));
		// A fresh checker answers true for a value other than "none".
		assertTrue(new HomeUpChecker().shouldUseHomeAsUp(gallery, "always"));
		HomeUpChecker checker = new HomeUpChecker();
		assertFalse(checker.shouldUseHomeAsUp(gallery, "none"));
		// This checker first answered false for "none" and keeps that answer even when it is later
		// asked with "always".
		assertFalse(checker.shouldUseHomeAsUp(gallery, "always"));
	}
}
