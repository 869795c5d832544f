/*
 * Binds a list of motors to cards that show the name, horsepower and rpm. Each card splits its
 * data part and name by LinearLayout weights. onBindViewHolder resets them to 7/3 and then, for a
 * motor with no rpm, hides the rpm column and switches to 5/5. Holders are MotorViewHolder,
 * created in onCreateViewHolder and cast back on bind.
 */
package com.ixvotix.water_world_pumps.motorlist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.ClickableRecyclerAdapter;
import com.ixvotix.water_world_pumps.pump.Motor;

import java.util.List;

public class MotorListAdapter extends ClickableRecyclerAdapter {

    private Activity activity;
    /**
     * The caller's list itself is held, and getItemCount and each bind read it as it is at that
     * moment.
     */
    private List<Motor> motors;

    public MotorListAdapter(Activity activity, List<Motor> motors) {
        this.activity = activity;
        this.motors = motors;
    }

    @Override
    public ClickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached (false), because RecyclerView attaches item
        // views itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.cardview_motor, parent, false);
        return new MotorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClickViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MotorViewHolder.
        MotorViewHolder viewHolder = (MotorViewHolder) holder;
        // These params are edited in place, so each weight change is followed by requestLayout to
        // make the new weight take effect.
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) viewHolder.parentSection.getLayoutParams();
        LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) viewHolder.name.getLayoutParams();
        // Weights 7/3 and a visible cycle section are restored on every bind. A recycled holder
        // may still carry the 5/5 collapsed state from a motor with no rpm.
        parentParams.weight = 7;
        viewHolder.parentSection.requestLayout();
        nameParams.weight = 3;
        viewHolder.name.requestLayout();
        viewHolder.cycleSection.setVisibility(View.VISIBLE);
        // The name reads series name, a slash, then the code; for example, series "SP" and code
        // "12" show "SP/12".
        viewHolder.name.setText(motors.get(position).getSeries().getName() +
                "/" + motors.get(position).getCode() + "");
        viewHolder.horsePower.setText(motors.get(position).getPowerHp() + "");
        // The cycle column displays getRpm(). A null rpm is the only case that collapses
        // it.
        if (motors.get(position).getRpm() != null)
            viewHolder.cycle.setText(motors.get(position).getRpm() + "");
        else {
            // No cycle value: hide its section and split the row evenly
            viewHolder.cycleSection.setVisibility(View.GONE);
            parentParams.weight = 5;
            viewHolder.parentSection.requestLayout();
            nameParams.weight = 5;
            viewHolder.name.requestLayout();
        }
    }

    public class MotorViewHolder extends ClickableRecyclerAdapter.ClickViewHolder {

        private TextView name, horsePower, cycle;
        private LinearLayout cycleSection, parentSection;

        /**
         * Looks up the card's views once per holder so that every later bind reuses them.
         */
        public MotorViewHolder(View view) {
            super(view);
            horsePower = view.findViewById(R.id.txtv_motor_horse);
            cycle = view.findViewById(R.id.txtv_motor_cycle);
            name = view.findViewById(R.id.txtv_motor_name);
            cycleSection = view.findViewById(R.id.motor_cycle_section);
            parentSection = view.findViewById(R.id.parent_motor_data);
        }
    }

    @Override
    public int getItemCount() {
        return motors.size();
    }
}
