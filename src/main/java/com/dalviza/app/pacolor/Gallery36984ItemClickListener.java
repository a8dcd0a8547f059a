package com.dalviza.app.pacolor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/*
 * Implement the gallery item click listener that takes user to the selected media item.
 */
final class Gallery36984ItemClickListener implements AdapterView.OnItemClickListener {
	
	/*
	 * The 'gallery36984' activity.
	 */
	final Gallery36984 activity;

	/*
	 * Constructor.
	 */
	Gallery36984ItemClickListener(Gallery36984 g) {
		
		activity = g;
	}

	/*
	 * Switch to the content activity.
	 * 
	 * (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {

		try {
			
			// inform the content activity of which item was selected in the gallery index
			// by adding the parameter in the intent
			Class<?> c = Class.forName("com.dalviza.app.pacolor.Gallery36984_Content");
			Intent i = new Intent(activity, c);
	 
			// Clears activities above an existing instance of the content activity, so repeated
			// clicks do not stack them.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The content activity reads the selected thumbnail's position from this extra.
			i.putExtra("index_position", pos);
	 
			activity.startActivity(i);
			
		} 
		catch (ClassNotFoundException e) {
		}
	}

}
