/*
 * Checks, under Robolectric, each gallery screen that a launcher entry opens and the content
 * screen that a thumbnail tap opens, using Screens to start activities and read views. Expected
 * files, titles and captions come from string arrays named after each gallery. Images are compared
 * to asset files by width and height only. The last test drives ImageViewCallback directly,
 * checking that a loaded image is applied only while the view's tag names the callback's file.
 */
package com.dalviza.app.pacolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/*
 * The gallery screens and the content screens that a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {

	@Test
	public void everyLauncherEntryShowsItsThumbnailsAndOpensTheTappedPhoto() throws Exception {

		List<ResolveInfo> entries = Screens.launcherEntries();
		// Seven MAIN/LAUNCHER activities are expected, one per gallery; adding a gallery changes
		// this count.
		assertEquals(7, entries.size());
		for (ResolveInfo entry : entries) {
			GalleryActivity gallery = Screens.launch(entry);
			String name = Screens.galleryOf(gallery);
			String folder = Screens.folderOf(gallery);
			String[] thumbs = Screens.array(gallery, name, "photo_index_files");
			// shownThumbnails waits up to five seconds for the thumbnails to get drawables, so a
			// slow load shows here as a count below the array length.
			assertEquals(name, thumbs.length, Screens.shownThumbnails(gallery));

			GridView grid = gallery.findViewById(R.id.grid);
			// Grid child i is matched to entry i of photo_index_files.
			for (int i = 0; i < thumbs.length; i++) {
				ImageView thumb = grid.getChildAt(i).findViewById(R.id.thumbnail);
				assertTrue(name + " " + i, Screens.sameSize(Screens.bitmapOf(thumb), gallery, folder + thumbs[i]));
			}

			// For example, with 12 thumbnails the content screen opens at position 11, so the
			// pager must start away from page 0.
			int last = thumbs.length - 1;
			GalleryContentActivity content = Screens.openContent(entry, last);
			assertEquals(last, ((ViewPager) content.findViewById(R.id.pager)).getCurrentItem());
			View page = Screens.currentPage(content);
			assertEquals(Screens.array(content, name, "photo_titles")[last], Screens.text(page, R.id.title));
			assertEquals(Screens.array(content, name, "photo_captions")[last], Screens.text(page, R.id.caption));
			ImageView photo = page.findViewById(R.id.photo);
			// The photo can get its drawable after the page is shown, so the main looper runs
			// until it does.
			assertTrue(name, Screens.waitFor(() -> photo.getDrawable() != null));
			String file = Screens.array(content, name, "photo_files")[last];
			assertTrue(name, Screens.sameSize(Screens.bitmapOf(photo), content, folder + file));
		}
	}

	@Test
	public void swipeShowsTheNextPhotosTitle() throws Exception {

		GalleryContentActivity content = Screens.openContent(Screens.launcherEntries().get(0), 0);
		ViewPager pager = content.findViewById(R.id.pager);
		pager.beginFakeDrag();
		// Dragging left by the full pager width moves one page forward, from 0 to 1.
		pager.fakeDragBy(-pager.getWidth());
		pager.endFakeDrag();
		assertTrue(Screens.waitFor(() -> pager.getCurrentItem() == 1));

		String title = Screens.array(content, Screens.galleryOf(content), "photo_titles")[1];
		assertEquals(title, Screens.text(Screens.currentPage(content), R.id.title));
	}

	@Test
	public void lateImageIsNotSetOnAViewReusedForAnotherFile() throws Exception {

		GalleryActivity gallery = Screens.launch(Screens.launcherEntries().get(0));
		Screens.shownThumbnails(gallery);
		ImageView thumb = (ImageView) ((GridView) gallery.findViewById(R.id.grid)).getChildAt(0).findViewById(R.id.thumbnail);
		BitmapDrawable shown = (BitmapDrawable) thumb.getDrawable();
		BitmapDrawable late = new BitmapDrawable(gallery.getResources(), shown.getBitmap());

		// The tag now names another file, as when a view is reused, so the late bitmap must be
		// dropped and the tag kept.
		ImageViewCallback callback = new ImageViewCallback(thumb, "old.png");
		thumb.setTag("new.png");
		callback.onBitmapLoaded(late);
		assertSame(shown, thumb.getDrawable());
		assertEquals("new.png", thumb.getTag());

		// When the callback's file matches the tag, the bitmap is set and the tag is cleared.
		new ImageViewCallback(thumb, "new.png").onBitmapLoaded(late);
		assertSame(late, thumb.getDrawable());
		assertNull(thumb.getTag());
	}
}
