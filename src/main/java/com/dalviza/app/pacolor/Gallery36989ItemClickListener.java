/*
 * Opens the content screen for a tapped grid cell, passing its position as "index_position". The
 * class is looked up by name, and a failed lookup leaves the tap unhandled.
 */
package com.dalviza.app.pacolor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery36989ItemClickListener implements AdapterView.OnItemClickListener {
    final Gallery36989 gallery;

    Gallery36989ItemClickListener(Gallery36989 gallery) {
        this.gallery = gallery;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            Class contentClass = Class.forName("com.dalviza.app.pacolor.Gallery36989_Content");
            Intent intent = new Intent(this.gallery, contentClass);
            // CLEAR_TOP drops any screens above an existing content screen instead of stacking
            // another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            this.gallery.startActivity(intent);
        } catch (ClassNotFoundException e) {
        }
    }
}
