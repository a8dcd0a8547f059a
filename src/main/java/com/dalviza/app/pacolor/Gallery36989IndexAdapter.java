/*
 * Fills the index grid with one thumbnail per entry in the gallery's index file array. That array
 * is read once at construction, so the count stays fixed afterwards. getView inflates a new cell
 * or reuses a recycled one, sizes its thumbnail square to the gallery's thumbnailSize, and asks
 * the shared BitmapLoader for the image along with an ImageViewCallback for that view.
 */
package com.dalviza.app.pacolor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public final class Gallery36989IndexAdapter extends BaseAdapter {
    private Context context;
    final Gallery36989 gallery;
    private BitmapLoader imageLoader = null;
    private final LayoutInflater inflater;
    int indexFilesId = 0;
    Resources resources = null;
    String[] indexFiles = null;

    public Gallery36989IndexAdapter(Gallery36989 gallery, Context context) {
        this.gallery = gallery;
        this.context = context;
        this.resources = gallery.getResources();
        this.indexFilesId = R.array.Gallery36989_photo_index_files;
        this.indexFiles = this.resources.getStringArray(this.indexFilesId);
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = BitmapLoader.getInstance(context);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.indexFiles.length;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        // No item object is exposed; getItemId stands in with the position itself.
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        Gallery36989ThumbHolder holder;
        View itemView = null;
        // A negative position yields a null view.
        if (position >= 0) {
            if (convertView == null) {
                if (this.inflater != null) {
                    itemView = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (itemView != null) {
                        holder = new Gallery36989ThumbHolder();
                        holder.thumbnail = itemView.findViewById(R.id.thumbnail);
                        // Sizing happens only for freshly inflated cells; recycled cells keep the
                        // size they were given then.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
                        itemView.setTag(holder);
                    }
                }
            } else {
                itemView = convertView;
            }
            // Binding is skipped when inflation failed or a recycled view has no holder tag; the
            // bare view, or null, is returned.
            if (itemView != null && (holder = (Gallery36989ThumbHolder) itemView.getTag()) != null && holder.thumbnail != null) {
                // For example, index entry "t.jpg" becomes the fixed folder followed by "/t.jpg".
                String filename = "Gallery36989/gallery_349403_374273_36989/" + this.indexFiles[position];
                ImageViewCallback imageViewCallback = new ImageViewCallback(holder.thumbnail, filename);
                // The tag is set before load and cleared only when a bitmap comes back at once. A
                // cell still waiting therefore holds the name of the most recent file bound to it.
                holder.thumbnail.setTag(filename);
                BitmapDrawable bitmap = this.imageLoader.load(filename, imageViewCallback);
                if (bitmap != null) {
                    holder.thumbnail.setImageDrawable(bitmap);
                    holder.thumbnail.setTag(null);
                }
            }
        }
        return itemView;
    }
}
