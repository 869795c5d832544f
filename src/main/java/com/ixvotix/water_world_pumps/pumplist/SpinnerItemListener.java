/*
 * Selection listener for the advanced-search producer spinner; it writes a category code into the
 * SearchParams it was given, which MainFragment later passes to the search results.
 */
package com.ixvotix.water_world_pumps.pumplist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    final Spinner spinner;
    final SearchParams params;

    SpinnerItemListener(MainFragment context, Spinner producerSpinner, SearchParams searchParams) {
        spinner = producerSpinner;
        params = searchParams;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the spinner's current position: 0 gives category 0, 1 gives 3 and 2 gives 2; any
        // other position leaves the category unchanged.
        if(spinner.getSelectedItemPosition() == 0){
            this.params.setCategory(0L);
        }else if(spinner.getSelectedItemPosition() == 1){
            this.params.setCategory(3L);
        }else if(spinner.getSelectedItemPosition() == 2){
            this.params.setCategory(2L);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
