package com.dalviza.app.pacolor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/*
 * Fill each 'index' page with content from gallery 36986.
 */
public final class Gallery36986IndexAdapter extends BaseAdapter {

	/*
	 * The 'gallery36986' activity.
	 */
	final Gallery36986 gallery;
	
	/*
	 * The context of the gallery activity.
	 */
	private Context context;

	/*
	 * An object which loads bitmap images.
	 */
	private BitmapLoader imageLoader = null;
	
	/*
	 * The array ID for photo index image file names. 
	 */
	int photoIndexArrayId = R.array.Gallery36986_photo_index_files;
	
	/*
	 * Content resources.
	 */
	Resources resources;
	
	/*
	 * Content resource data.
	 */
	String[] photoIndexFiles;

	/*
	 * To inflate layouts into this class.
	 */
	private final LayoutInflater inflater;
	
	/*
	 * Constructor.
	 * Receive a reference to the gallery activity.
	 */
	public Gallery36986IndexAdapter(Gallery36986 g, Context c) {
		
		super();

    	gallery = g;

    	resources = gallery.getResources();

    	photoIndexFiles = resources.getStringArray(photoIndexArrayId);
    	
    	context = c;

    	inflater = LayoutInflater.from(c);
    	
    	imageLoader = BitmapLoader.getInstance(c);
	}
    
	/*
	 * The number of index pages is defined by the number of photos
	 * in the gallery.
	 */
	@Override
	public int getCount() {
		
		// The count comes from the index file array read once in the constructor, so a change to
		// that array is only seen by a new adapter.
		return photoIndexFiles.length;
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	/*
	 * Return the index position as the ID.
	 */
	@Override
	public long getItemId(int position) {
		
		// The position doubles as the stable ID.
		return position;
	}

	/*
	 * Fill an index page (view) with content.
	 * 
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// check that position is within range
		if (position < 0) {
			
			return null;

		}
		
        View view;
		if (convertView == null) {
		
			// inflate a view if 'convertView' is null
			if (this.inflater != null) {

				// inflate layout
				view = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
				
				// configure view holder
				if (view != null)	{
					Gallery36986ThumbHolder thumbholder = new Gallery36986ThumbHolder();
					
					// Assumes the inflated layout contains an ImageView with this ID; without it
					// the next line throws.
					thumbholder.thumbnail = view.findViewById(R.id.thumbnail);
					// Thumbnails are square, using the gallery's thumbnailSize for both width and
					// height.
					thumbholder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));

					// The holder is stored on the view so a recycled convertView can be refilled
					// without another lookup.
					view.setTag(thumbholder);
				}
			}
			else {
				
				return null;
			}
		}
		else {

			// reuse a view if 'convertView' is not null
			view = convertView;
		}
		
		if (view != null) {
			
			// insert view content
			Gallery36986ThumbHolder viewHolder = (Gallery36986ThumbHolder) view.getTag();
			if (viewHolder != null) {

				// get the index image thumbnail bitmap
				final ImageView imageView = viewHolder.thumbnail;				
				if (imageView != null) {
					
					// Asset path is the gallery folder plus the file name; position is not checked
					// against the upper bound of the array.
					String filename = "Gallery36986/gallery_349403_374273_36986/" + photoIndexFiles[position];
					ImageViewCallback callback = new ImageViewCallback(imageView, filename);
			
					// The tag records which file this view is waiting for, so a recycled view can
					// tell a late result for an older position from the current one.
					imageView.setTag(filename);
					
					// A non-null result is shown at once; otherwise the callback is left to set
					// the image later.
					BitmapDrawable image = imageLoader.load(filename, callback);
					if (image != null) {
						imageView.setImageDrawable(image);
						// Clearing the tag marks the view as already filled, so no pending load
						// matches it.
						imageView.setTag(null);
					}
				}
			}

			return view;
		}

		return null;
	}
}
