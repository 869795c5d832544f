/*
 * Lists a pump's capacity points as flow and pressure rows, sorted by rising flow. The constructor
 * sorts the list that getCapacities returned, in place, and keeps it for binding. Every row uses
 * one card layout, and click handling comes from ClickableRecyclerAdapter.
 */
package com.ixvotix.water_world_pumps.pumpdetails;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.ClickableRecyclerAdapter;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;

import java.util.Collections;
import java.util.List;

public class PumpDetailsAdapter extends ClickableRecyclerAdapter {
    private Activity activity;
    private List<PumpCapacity> details;
    private Pump pump;


    public class DetailViewHolder extends ClickViewHolder {
        private TextView powerView;
        private TextView lengthView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            powerView = itemView.findViewById(R.id.txtv_pumps_details_power);
            lengthView = itemView.findViewById(R.id.txtv_pumps_details_length);
        }
    }

    public PumpDetailsAdapter(Activity activity, Pump pump) {
        this.activity = activity;
        this.pump = pump;
        List<PumpCapacity> capacities = pump.getCapacities();
        // Collections.sort works in place, so the return value can be ignored; the same list
        // object is stored on the next line. For example, flows 30, 10 and 20 end up as 10, 20 and
        // 30.
        sortDetails(capacities);
        this.details = capacities;
    }

    private List<PumpCapacity> sortDetails(List<PumpCapacity> capacities) {
            Collections.sort(capacities, (PumpCapacity left, PumpCapacity right) -> {
                // Collections.sort is stable, so points with equal flow keep their original
                // relative order.
                return Double.compare(left.getFlow(), right.getFlow());
            });
        return capacities;
    }

    @Override
    public void onBindViewHolder(ClickViewHolder viewHolder, int position) {
        DetailViewHolder holder = (DetailViewHolder) viewHolder;
        // The flow value fills the view named power, and the pressure value fills the view named
        // length.
        holder.powerView.setText(""+details.get(position).getFlow());
        holder.lengthView.setText(""+details.get(position).getPressure());
    }

    @Override
    public int getItemCount() {return pump.getCapacities().size();}

    @Override
    public ClickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View detailsView = LayoutInflater.from(activity).inflate(R.layout.cardview_pumps_details, parent, false);
        return new DetailViewHolder(detailsView);
    }
}
