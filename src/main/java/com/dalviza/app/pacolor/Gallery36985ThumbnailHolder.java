package com.dalviza.app.pacolor;

import android.widget.ImageView;

/*
 * Hold the thumbnail image displayed in a gallery screen 'index' page.
 */
final class Gallery36985ThumbnailHolder {
	
	/*
	 * The view in which the thumbnail should be displayed.
	 */
	ImageView thumbnail = null;
}
