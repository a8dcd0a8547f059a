package com.dalviza.app.pacolor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/*
 * Starts the app's screens as the launcher and the screens themselves do, and reads what they show.
 */
final class Screens {

	private Screens() {
	}

	static List<ResolveInfo> launcherEntries() {

		Context context = RuntimeEnvironment.getApplication();
		// setPackage keeps entries of other installed apps out.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		return context.getPackageManager().queryIntentActivities(main, 0);
	}

	static GalleryActivity launch(ResolveInfo entry) throws Exception {

		// The intent carries MAIN and LAUNCHER, as a launcher's would, not just the component.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
		return (GalleryActivity) start(intent);
	}

	/*
	 * Start the activity that an intent names, as the system would.
	 */
	@SuppressWarnings("unchecked")
	static Activity start(Intent intent) throws Exception {

		// The intent must name a component; an implicit intent gives null here.
		Class<Activity> c = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/*
	 * Open the content screen of a gallery at a photo, as a tap on its thumbnail does.
	 */
	static GalleryContentActivity openContent(ResolveInfo entry, int position) throws Exception {

		GalleryActivity gallery = launch(entry);
		GridView grid = gallery.findViewById(R.id.grid);
		// The position serves as the id too; the child must already be laid out, or the view
		// passed is null.
		grid.performItemClick(grid.getChildAt(position), position, position);
		// getNextStartedActivity gives null if the tap started nothing.
		return (GalleryContentActivity) start(shadowOf(gallery).getNextStartedActivity());
	}

	/*
	 * Run the main thread until the condition holds, or five seconds have passed.
	 */
	static boolean waitFor(Callable<Boolean> condition) throws Exception {

		// 500 tries with 10 ms sleeps come to at least five seconds; each idle runs the main
		// thread's queued tasks before the check.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return true;
			}
			Thread.sleep(10);
		}
		return false;
	}

	/*
	 * The number of thumbnails of a gallery screen that show an image, once all have loaded.
	 */
	static int shownThumbnails(GalleryActivity gallery) throws Exception {

		GridView grid = gallery.findViewById(R.id.grid);
		// A timeout is not an error here; the short count is returned, so the caller's assertion
		// shows it.
		waitFor(() -> countShown(grid) == grid.getAdapter().getCount());
		return countShown(grid);
	}

	private static int countShown(GridView grid) {

		int count = 0;
		// Only laid-out children are counted, so a grid whose thumbnails do not all fit on screen
		// never reaches the adapter's count.
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (((ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() != null) {
				count++;
			}
		}
		return count;
	}

	static String[] array(Activity activity, String gallery, String name) {

		// For example Gallery36983_photo_titles; an unknown name gives id 0, and getStringArray
		// then throws.
		int id = activity.getResources().getIdentifier(gallery + "_" + name, "array", activity.getPackageName());
		return activity.getResources().getStringArray(id);
	}

	/*
	 * The gallery's name, for instance Gallery36983, from either of its screens.
	 */
	static String galleryOf(Activity screen) {

		// Gallery36983_Content gives Gallery36983.
		return screen.getClass().getSimpleName().replace("_Content", "");
	}

	static String folderOf(Activity screen) {

		// Gallery36983 gives Gallery36983/gallery_349403_374273_36983/.
		String number = galleryOf(screen).substring("Gallery".length());
		return "Gallery" + number + "/gallery_349403_374273_" + number + "/";
	}

	/*
	 * The view of the page on screen.
	 */
	static View currentPage(GalleryContentActivity content) {

		ViewPager pager = content.findViewById(R.id.pager);
		return content.getPageFragment(pager.getCurrentItem()).getView();
	}

	static String text(View page, int id) {

		return ((TextView) page.findViewById(id)).getText().toString();
	}

	static Bitmap bitmapOf(ImageView view) {

		// Fails if the view shows no drawable or one that is not a BitmapDrawable.
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	static boolean sameSize(Bitmap bitmap, Activity screen, String assetPath) throws Exception {

		try (InputStream in = screen.getAssets().open(assetPath)) {
			// decodeStream gives null for a file it cannot decode, and the size check then throws.
			Bitmap file = BitmapFactory.decodeStream(in);
			return bitmap.getWidth() == file.getWidth() && bitmap.getHeight() == file.getHeight();
		}
	}
}
