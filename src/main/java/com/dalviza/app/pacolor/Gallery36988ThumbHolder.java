/*
 * Keeps a grid cell's thumbnail view, stored as that cell's tag.
 */
package com.dalviza.app.pacolor;

import android.widget.ImageView;

final class Gallery36988ThumbHolder {
    ImageView thumbnail = null;
}
