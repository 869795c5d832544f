/*
 * Binds a list of pump series to cards that show each series' name, its number of pumps and its
 * maximum flow. The fragment passes in the activity, which supplies the inflater, and the list,
 * whose size sets the item count. Tap handling comes from ClickableRecyclerAdapter, whose listener
 * the fragment sets.
 */
package com.ixvotix.water_world_pumps.pumpseries;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.ClickableRecyclerAdapter;
import com.ixvotix.water_world_pumps.pump.PumpSerie;

import java.util.List;

public class PumpSeriesAdapter extends ClickableRecyclerAdapter {

    private Activity activity;
    /**
     * The constructor keeps the caller's list itself, not a copy, so binding reads whatever that
     * list holds at bind time.
     */
    private List<PumpSerie> seriesList;


    public PumpSeriesAdapter(Activity activity, List<PumpSerie> listOfSeries){
        this.activity = activity;
        this.seriesList = listOfSeries;
    }

    /**
     * Finds the three text views once per inflated card, so binding does not need to look them up
     * again.
     */
    public class PumpSeriesViewHolder extends ClickViewHolder {
        private TextView nameText, maxCapacityText, numValueText;
        public PumpSeriesViewHolder(View view){
            super(view);
            nameText = view.findViewById(R.id.txtv_pumps_name);
            maxCapacityText = view.findViewById(R.id.txtv_pumps_details_max_capacity);
            numValueText = view.findViewById(R.id.txtv_pumps_details_num_value);
        }
    }

    @Override
    public void onBindViewHolder(ClickViewHolder holder, final int position){
        PumpSeriesViewHolder pumpSeriesViewHolder = (PumpSeriesViewHolder) holder;
        pumpSeriesViewHolder.nameText.setText(seriesList.get(position).getName());
        // Both numbers are turned into text by joining them to an empty string, because setText
        // given a bare int would read it as a resource id.
        pumpSeriesViewHolder.numValueText.setText(""+seriesList.get(position).getPumps().size());
        pumpSeriesViewHolder.maxCapacityText.setText(""+seriesList.get(position).getMaxFlow());
    }

    @Override
    public ClickViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.cardview_pumps_main, parent, false);
        return new PumpSeriesViewHolder(view);
    }

    @Override
    public int getItemCount(){
        return seriesList.size();
    }

    /**
     * Returning the position gives every row its own view type. onCreateViewHolder ignores the
     * type and always inflates the same card.
     */
    @Override
    public int getItemViewType(int position){
        return position;
    }
}
