/*
 * Inflates the developer-about layout and makes its action-bar frame pop the activity's fragment
 * back stack, going back to the screen that added this fragment.
 */
package com.ixvotix.water_world_pumps.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvotix.water_world_pumps.R;

/**
 * Opened by the developer logo on the home screen. Shows the developer's logo and name; the bar
 * goes back.
 */
public class AboutDeveloperFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_developer, container, false);
        // The pop is posted to the fragment manager rather than run at once, and it only goes back
        // if the transaction showing this fragment was put on the back stack.
        rootView.findViewById(R.id.frame_actionbar).setOnClickListener(view -> getActivity().getSupportFragmentManager().popBackStack());
        return rootView;
    }
}
