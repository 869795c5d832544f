/*
 * Recycler adapter that binds a list of Pump objects to pump cards. Each card shows the series and
 * pump name, maximum flow, maximum and minimum height, and the motor's horse power. The adapter
 * keeps the caller's list as given, so the item count and binding both read that same list. Row
 * clicks come from ClickableRecyclerAdapter, whose ClickViewHolder every holder here extends.
 */
package com.ixvotix.water_world_pumps.pumpcurve;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.ClickableRecyclerAdapter;
import com.ixvotix.water_world_pumps.pump.Pump;

import java.util.List;

public class PumpListAdapter extends ClickableRecyclerAdapter {
    private Activity activity;
    private List<Pump> pumps;

    public class PumpViewHolder extends ClickViewHolder {
        private TextView nameView;
        private TextView maxCapacityView;
        private TextView maxDepthView;
        private TextView miniDepthView;
        private TextView horsePowerView;

        /**
         * Finds the five text views once per holder, so binding only has to set their text.
         */
        public PumpViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtv_pumps_name);
            miniDepthView = itemView.findViewById(R.id.txtv_mini_depth);
            maxDepthView = itemView.findViewById(R.id.txtv_pumps_max_depth);
            maxCapacityView = itemView.findViewById(R.id.txtv_pumps_details_max_capacity);
            horsePowerView = itemView.findViewById(R.id.txtv_pumps_horse);

        }

    }

    public PumpListAdapter(Activity activity, List<Pump> pumps) {
        this.activity = activity;
        this.pumps = pumps;
    }

    @Override
    public void onBindViewHolder(ClickViewHolder viewHolder, int position) {
        PumpViewHolder holder = (PumpViewHolder) viewHolder;
        // The pump name is optional. With a name, the title is "series / name", so series "A" with
        // name "7" shows "A / 7". Without a name, only the series name is shown. In both cases the
        // series must be non-null.
        if (pumps.get(position).getName() != null)
            holder.nameView.setText(pumps.get(position).getSeries().getName() + " / " + pumps.get(position).getName());
        else
            holder.nameView.setText(pumps.get(position).getSeries().getName());
        // String concatenation turns each number into its text form, so a flow of 12.5 shows as
        // "12.5".
        holder.maxCapacityView.setText("" + pumps.get(position).getMaxFlow());
        holder.maxDepthView.setText("" + pumps.get(position).getMaxHeight());
        holder.miniDepthView.setText("" + pumps.get(position).getMinHeight());
        // Requires every pump to have a non-null motor.
        holder.horsePowerView.setText("" + pumps.get(position).getMotor().getHorsePower());

    }

    @Override
    public ClickViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Every row uses the same card layout; the second parameter is the view type, named
        // position here, and it is ignored.
        View pumpsCardview = LayoutInflater.from(activity).inflate(R.layout.cardview_pumps, viewGroup, false);
        return new PumpViewHolder(pumpsCardview);
    }

    @Override
    public int getItemCount() {
        return pumps.size();
    }
}
