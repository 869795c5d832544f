/*
 * Array adapter of plain strings that uses one layout for the spinner's closed view and another
 * for its open list.
 */
package com.ixvotix.water_world_pumps.util;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows the names in itemLayout when closed and in dropDownLayout when open. Both layouts must be
 * a TextView at their root.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    public SpinnerAdapter(Context context, int dropDownLayout, int itemLayout, String[] names) {
        super(context, itemLayout, names);
        // The superclass already took itemLayout for the closed view; this call adds the layout
        // for the open list.
        setDropDownViewResource(dropDownLayout);
    }
}
