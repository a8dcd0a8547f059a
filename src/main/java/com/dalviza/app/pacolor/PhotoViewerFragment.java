package com.dalviza.app.pacolor;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/*
 * One page of a content screen: a photo with its title and caption.
 */
public final class PhotoViewerFragment extends Fragment {

	/*
	 * Viewer settings: the whole photo fitted into the page, or the page filled with the photo.
	 */
	static final int VIEWER_FIT = 0;
	static final int VIEWER_FILL = 1;

	/*
	 * Make a page; its settings are kept in its arguments.
	 */
	static PhotoViewerFragment newInstance(String filename, String title, String caption,
			boolean infoVisible, int viewerSetting) {

		// The settings go in the arguments because the fragment manager keeps those across
		// recreation. A restored page therefore shows its last settings.
		Bundle args = new Bundle();
		args.putString("filename", filename);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("infoVisible", infoVisible);
		args.putInt("viewerSetting", viewerSetting);

		PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.photo_viewer, container, false);
		Bundle args = getArguments();
		((TextView) view.findViewById(R.id.title)).setText(args.getString("title"));
		((TextView) view.findViewById(R.id.caption)).setText(args.getString("caption"));

		// the photo is loaded as the thumbnails are
		String filename = getFilename();
		ImageView photo = view.findViewById(R.id.photo);
		// The tag is set before loading, so the callback can tell whether this view still waits
		// for this file.
		photo.setTag(filename);
		BitmapDrawable image = BitmapLoader.getInstance(getActivity()).load(filename, new ImageViewCallback(photo, filename));
		// On a cache hit no callback follows, so the tag is cleared here.
		if (image != null) {
			photo.setImageDrawable(image);
			photo.setTag(null);
		}

		// Applied on every new view, so a page made after a settings change shows the stored
		// settings.
		apply(view);
		return view;
	}

	/*
	 * The asset path of the photo.
	 */
	String getFilename() {

		return getArguments().getString("filename");
	}

	/*
	 * Take new settings, and show them at once when the page has its view.
	 */
	void show(boolean infoVisible, int viewerSetting) {

		// Stored even while the page has no view, so onCreateView applies them once it has one.
		getArguments().putBoolean("infoVisible", infoVisible);
		getArguments().putInt("viewerSetting", viewerSetting);
		if (getView() != null) {
			apply(getView());
		}
	}

	private void apply(View view) {

		Bundle args = getArguments();
		// GONE rather than INVISIBLE, so the hidden info takes no room; the tests check for GONE.
		view.findViewById(R.id.info).setVisibility(args.getBoolean("infoVisible") ? View.VISIBLE : View.GONE);
		((ImageView) view.findViewById(R.id.photo)).setScaleType(args.getInt("viewerSetting") == VIEWER_FILL
				? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
	}
}
