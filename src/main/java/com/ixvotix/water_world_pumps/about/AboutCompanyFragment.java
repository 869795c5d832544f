/*
 * Inflates the company-about layout and wires its action-bar frame so that a tap pops the
 * activity's fragment back stack, returning to the screen that added this fragment.
 */
package com.ixvotix.water_world_pumps.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvotix.water_world_pumps.R;

/**
 * Opened by the company logo on the home screen. Shows the company's logo and name; the bar goes
 * back.
 */
public class AboutCompanyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, while the container
        // still supplies layout parameters for the root.
        View rootView = inflater.inflate(R.layout.fragment_about_company, container, false);
        rootView.findViewById(R.id.frame_actionbar).setOnClickListener(view -> getActivity().getSupportFragmentManager().popBackStack());
        return rootView;
    }
}
