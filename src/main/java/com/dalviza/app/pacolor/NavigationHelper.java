package com.dalviza.app.pacolor;

import android.app.Activity;
import android.support.v4.app.NavUtils;

/*
 * Finds where the up button of a screen leads.
 */
final class NavigationHelper {

	/**
	 * Never made; the class only holds a static lookup.
	 */
	private NavigationHelper() {
	}

	/*
	 * Return the parent activity that the manifest names for the activity, or null.
	 */
	static String getUpTarget(Activity activity) {

		return NavUtils.getParentActivityName(activity);
	}
}
