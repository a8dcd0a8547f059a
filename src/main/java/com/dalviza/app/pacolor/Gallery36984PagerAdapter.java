package com.dalviza.app.pacolor;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A pager adapter that decides which fragment to be used for each gallery page.
 */
public final class Gallery36984PagerAdapter extends FragmentStatePagerAdapter {
	
    /**
     * Maps a page position to a weak reference to its fragment, so the map never keeps a destroyed
     * fragment alive.
     */
    private Map fragmentRefs = new HashMap();
    
    /*
	 * The 'gallery36984_content' activity.
	 */
	final Gallery36984_Content gallery;
    
    /*
     * Constructor.
     * 
     * Remember the reference to the gallery36984_content activity.
     */
    public Gallery36984PagerAdapter(Gallery36984_Content g, FragmentManager fm) {
    	
        super(fm);
        
        gallery = g;
    }

    public Fragment getFragment(int key) {
    	
        // A missing entry and a collected fragment both give null.
        WeakReference weakRef = (WeakReference) fragmentRefs.get(key);
        
        if(weakRef != null) {
        	
        	return (Fragment) weakRef.get();
        }
        
        return null;
    }	
    
    @Override 
    public void destroyItem(ViewGroup container, int position, Object object) {
        
    	super.destroyItem(container, position, object);
    	
    	// The reference is cleared but the entry stays in the map; a later instantiateItem at the
    	// same position replaces it.
    	WeakReference ref = (WeakReference) fragmentRefs.get(position);
        
    	if (ref != null) {
    		  
			ref.clear();
    	}
    }
    
    /**
     * Return the number of photos in the gallery.
     */
    @Override
    public int getCount() {
    	
    	Resources res = gallery.getResources();
    	
    	// The array is read again on every call, so the count always matches the current
    	// resources.
    	String[] files = res.getStringArray(R.array.Gallery36984_photo_files);
    	
        return files.length;
    }

    /**
     * Return the fragment that should be displayed for a photo at the
     * specified position.
     */
    @Override
    public Fragment getItem(int position) {
    	
    	PhotoViewerFragment fragment = null;
    	
    	// get resources
    	Resources res = gallery.getResources();
    	
    	if (res != null) {
    		
        	String[] files = res.getStringArray(R.array.Gallery36984_photo_files);
        	String[] titles = res.getStringArray(R.array.Gallery36984_photo_titles);
        	String[] captions = res.getStringArray(R.array.Gallery36984_photo_captions);

            // All three arrays are indexed by the same position, so they must have equal length or
            // a shorter one throws.
            if ((files != null) 
               && (titles != null) 
               && (captions != null)) {

        	    // construct the fragment
        		String filename = "Gallery36984/gallery_349403_374273_36984/" + files[position];
        		// The fragment takes the gallery's info visibility and viewer setting as they are
        		// when the page is created.
        		fragment = PhotoViewerFragment.newInstance(filename,
        				                                   titles[position],
        				                                   captions[position],
        				                                   gallery.infoVisible,
        				                                   gallery.viewerSetting);
        	}
        }
    		
    	// Returns null when the resources are not available.
    	return fragment;
    }

    @Override  
    public Object instantiateItem(ViewGroup container, int position) {  
    	
    	Object result = super.instantiateItem(container, position);  
        if (result != null) {
        	
            // Every page item is assumed to be a PhotoViewerFragment; any other type throws here.
            PhotoViewerFragment fragment = (PhotoViewerFragment) result;
        	
        	// create a weak object reference from the fragment
        	// and store it for later access
        	WeakReference ref = (WeakReference) fragmentRefs.get(position);
        	if (ref != null) {
        		
        		// An older reference at this position is cleared before the new one replaces it.
        		ref.clear();
        	}
        	
            fragmentRefs.put(position, new WeakReference(fragment));
        }

        return result;
    }
 
}
