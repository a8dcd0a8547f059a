/*
 * Feeds one gallery's photo pages to a view pager. Each page is built from parallel file, title
 * and caption string arrays plus the content screen's current infoVisible and viewerSetting
 * values. A weak reference per position is stored by instantiateItem and cleared by destroyItem,
 * so getCachedFragment can reach a live page without keeping it in memory.
 */
package com.dalviza.app.pacolor;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery36987PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Maps a position to a WeakReference to that page. Entries are cleared but never removed, so a
     * key can hold an empty reference.
     */
    private Map fragmentCache;
    final Gallery36987_Content content;

    public Gallery36987PagerAdapter(Gallery36987_Content content, FragmentManager fm) {
        super(fm);
        this.fragmentCache = new HashMap();
        this.content = content;
    }

    /**
     * Returns null when no page was built at this position, or when its reference was cleared on
     * destroy or collected.
     */
    public final Fragment getCachedFragment(int position) {
        Fragment fragment = null;
        WeakReference weakRef = (WeakReference) this.fragmentCache.get(position);
        if (weakRef != null) {
            fragment = (Fragment) weakRef.get();
        }
        return fragment;
    }

    @Override // android.support.v4.app.FragmentStatePagerAdapter, android.support.v4.view.PagerAdapter
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        WeakReference weakRef = (WeakReference) this.fragmentCache.get(position);
        if (weakRef != null) {
            weakRef.clear();
        }
    }

    @Override // android.support.v4.view.PagerAdapter
    public final int getCount() {
        // Only the files array sets the count, so the titles and captions arrays must be at least
        // as long.
        return this.content.getResources().getStringArray(R.array.Gallery36987_photo_files).length;
    }

    @Override // android.support.v4.app.FragmentStatePagerAdapter
    public final Fragment getItem(int position) {
        Resources res = this.content.getResources();
        if (res != null) {
            String[] files = res.getStringArray(R.array.Gallery36987_photo_files);
            String[] titles = res.getStringArray(R.array.Gallery36987_photo_titles);
            String[] captions = res.getStringArray(R.array.Gallery36987_photo_captions);
            if (files != null && titles != null && captions != null) {
                // The path is the fixed asset folder plus the file entry, so entry "x.jpg" becomes
                // that folder followed by "/x.jpg". Both settings are read when the page is built.
                return PhotoViewerFragment.newInstance("Gallery36987/gallery_349403_374273_36987/" + files[position], titles[position], captions[position], this.content.infoVisible, this.content.viewerSetting);
            }
            return null;
        }
        return null;
    }

    @Override // android.support.v4.app.FragmentStatePagerAdapter, android.support.v4.view.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item != null) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) item;
            WeakReference weakRef = (WeakReference) this.fragmentCache.get(position);
            if (weakRef != null) {
                weakRef.clear();
            }
            this.fragmentCache.put(position, new WeakReference(fragment));
        }
        return item;
    }
}
