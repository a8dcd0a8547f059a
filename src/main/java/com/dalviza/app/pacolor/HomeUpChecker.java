/*
 * Computes the up-navigation decision on the first call and returns that cached answer on every
 * later call, even if the arguments change.
 */
package com.dalviza.app.pacolor;

import android.app.Activity;

public final class HomeUpChecker {
    private boolean upChecked = false;
    private boolean upEnabled = false;

    public final boolean shouldUseHomeAsUp(Activity activity, String upString) {
        if (!this.upChecked) {
            // Only "none" consults NavigationHelper; any other string, null included, enables up.
            if ("none".equals(upString)) {
                if (NavigationHelper.getUpTarget(activity) != null) {
                    this.upEnabled = true;
                } else {
                    this.upEnabled = false;
                }
            } else {
                this.upEnabled = true;
            }
            this.upChecked = true;
        }
        return this.upEnabled;
    }
}
