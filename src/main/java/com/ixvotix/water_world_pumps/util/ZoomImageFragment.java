/*
 * Full-screen image viewer: it inflates zoom_image_layout, loads a JPEG from the app's assets with
 * Glide, tints the host activity's status bar, and pops the back stack when the action bar frame
 * is tapped.
 */
package com.ixvotix.water_world_pumps.util;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import com.ixvotix.water_world_pumps.R;

public class ZoomImageFragment extends Fragment {
	

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.zoom_image_layout, container, false);
		ImageView img = v.findViewById(R.id.image);
		// Requires arguments holding a "path" string; the asset file is path plus ".jpg", e.g.
		// "p1" loads p1.jpg from that asset folder.
		String path = getArguments().getString("path");
		
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = getActivity().getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// color the status bar with our own color
			window.setStatusBarColor(getResources().getColor(R.color.dark_blue));
		}
		v.findViewById(R.id.frame_actionbar).setOnClickListener(createBackClickListener());
		Glide.with(img.getContext()).load(Uri.parse("file:///android_asset/varuna_producer_images/" + path + ".jpg")).into(img);
		
		return v;
	}
	private View.OnClickListener createBackClickListener() {
		// This closes the viewer only if its transaction was added to the back stack, since
		// popBackStack undoes the most recent back-stack entry.
		return view -> getActivity().getSupportFragmentManager().popBackStack();
	}
}
