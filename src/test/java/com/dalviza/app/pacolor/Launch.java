package com.dalviza.app.pacolor;

import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/*
 * Starts the app as a launcher would: every MAIN/LAUNCHER entry of the manifest, with its launch
 * intent. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {

		// Nothing is asserted here; each line reports how many thumbnails loaded within the
		// five-second wait.
		for (ResolveInfo entry : Screens.launcherEntries()) {
			GalleryActivity gallery = Screens.launch(entry);
			System.out.println(entry.loadLabel(RuntimeEnvironment.getApplication().getPackageManager())
					+ " (" + entry.activityInfo.name + "): " + Screens.shownThumbnails(gallery) + " thumbnails shown");
		}
	}
}
