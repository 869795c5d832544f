/*
 * Shows the full technical details of one motor. onCreateView inflates the layout, creates the
 * presenter, binds every value TextView and section into fields, reads the MotorSelection from the
 * fragment arguments and asks the presenter to load it. The presenter later calls showMotor with
 * the loaded Motor, which reveals the data sections, hides the three product cards and fills each
 * field. The views are looked up once into fields so that showMotor can reach them after
 * onCreateView has returned. Tapping the action bar pops the back stack.
 */
package com.ixvotix.water_world_pumps.motordetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.BaseFragment;
import com.ixvotix.water_world_pumps.motorlist.MotorSelection;
import com.ixvotix.water_world_pumps.pump.Motor;

public class MotorDetailsFragment extends BaseFragment<MotorDetailsPresenter, MotorSelection> implements MotorDetailsView {

    /**
     * Root of the inflated layout. showMotor uses it to find the toolbar title, so it is assigned
     * before the load is requested.
     */
    private View rootView;
    private TextView watt, horsePower, currentNormal, currentContinuous, loadProductivity75,
            loadProductivity100, loadPower75, loadPower100, voltage, speed, cable, start, length, weight;
    private LinearLayout powerCurrentSection;
    private CardView efficiencySection, powerFactorSection, moreDetailsSection, techMotorCard,
            srMotorCard, pnMotorCard;
    private MotorSelection selection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_motor_details, container, false);
        setPresenter(new MotorDetailsPresenter(getActivity(), this));
        setStatusBarColor(R.color.dark_blue);
        // The whole action bar frame acts as the back control.
        FrameLayout actionbar = rootView.findViewById(R.id.frame_actionbar);
        actionbar.setOnClickListener(backClickListener());
        watt = rootView.findViewById(R.id.txtv_motor_details_watt);
        horsePower = rootView.findViewById(R.id.txtv_motor_details_horse);
        currentNormal = rootView.findViewById(R.id.txtv_motor_details_current_normal);
        currentContinuous = rootView.findViewById(R.id.txtv_motor_details_current_cont);
        loadProductivity75 = rootView.findViewById(R.id.txtv_motor_details_load75_productivity);
        loadProductivity100 = rootView.findViewById(R.id.txtv_motor_details_load100_productivity);
        loadPower75 = rootView.findViewById(R.id.txtv_motor_details_load75_power);
        loadPower100 = rootView.findViewById(R.id.txtv_motor_details_load100_power);
        voltage = rootView.findViewById(R.id.txtv_motor_details_volt);
        speed = rootView.findViewById(R.id.txtv_motor_details_speed);
        cable = rootView.findViewById(R.id.txtv_motor_details_cable);
        start = rootView.findViewById(R.id.txtv_motor_details_start);
        length = rootView.findViewById(R.id.txtv_motor_details_length);
        weight = rootView.findViewById(R.id.txtv_motor_details_weight);
        powerCurrentSection = rootView.findViewById(R.id.power_current_motor_section);
        efficiencySection = rootView.findViewById(R.id.efficiency_section);
        powerFactorSection = rootView.findViewById(R.id.power_factor_section);
        moreDetailsSection = rootView.findViewById(R.id.more_details);
        techMotorCard = rootView.findViewById(R.id.tech_motor_card);
        srMotorCard = rootView.findViewById(R.id.sr_motor_card);
        pnMotorCard = rootView.findViewById(R.id.pn_motor_card);
        ImageView techImage = rootView.findViewById(R.id.tech_motor_image);
        ImageView srImage = rootView.findViewById(R.id.sr_image);
        ImageView pnImage = rootView.findViewById(R.id.pn_image);
        // Reads the selection stored under "im". getArguments() is null when no arguments were
        // set, and the cast throws if the stored value is not a MotorSelection.
        selection = (MotorSelection) getArguments().getSerializable("im");
        // The load starts last, after every view field is bound, because the presenter's callbacks
        // write into those fields.
        requestMotor(selection);
        return rootView;
    }

    @Override
    public void onError(Throwable error) {
        super.showError(error);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMotor(Motor motor) {
        TextView toolTitle = rootView.findViewById(R.id.txtv_toolbar_title);
        // The title is the fixed prefix followed by the series name and motor code; for example,
        // series "SP" and code "12" give the prefix then "SP/12".
        toolTitle.setText("تفاصيل المحرك  " + motor.getSeries().getName() + "/" + motor.getCode());
        // Sections are switched before the fields are filled: the four data sections become
        // visible and the three product cards are removed from layout.
        showDetailSections();
        // Appending "" turns each numeric getter result into its string form for setText.
        watt.setText(motor.getPowerKw() + "");
        horsePower.setText(motor.getPowerHp() + "");
        currentNormal.setText(motor.getNormalCurrent() + "");
        // The field named for continuous current is filled with the motor's starting current.
        currentContinuous.setText(motor.getStartingCurrent() + "");
        loadProductivity75.setText(motor.getEfficiency75() + "");
        loadProductivity100.setText(motor.getEfficiency100() + "");
        // The power rows take the cos values at 75% and 100% load, while the productivity rows
        // above take the efficiency values.
        loadPower75.setText(motor.getCos75() + "");
        loadPower100.setText(motor.getCos100() + "");
        voltage.setText(motor.getVolt() + "");
        speed.setText(motor.getRpm() + "");
        // Cable and starting mode are passed directly, without the "" conversion used for the
        // numbers.
        cable.setText(motor.getMotorCable());
        start.setText(motor.getStartingMode());
        length.setText(motor.getLength() + "");
        weight.setText(motor.getWeight() + "");
    }

    private View.OnClickListener backClickListener() {
        // Pops the activity's fragment back stack, returning to the screen that opened this one.
        return v -> getActivity().getSupportFragmentManager().popBackStack();
    }

    private void requestMotor(MotorSelection selection) {
        getPresenter().loadMotor(selection);
    }

    /**
     * The cards use GONE rather than INVISIBLE, so they also stop taking space in the layout.
     */
    private void showDetailSections() {
        powerCurrentSection.setVisibility(View.VISIBLE);
        powerFactorSection.setVisibility(View.VISIBLE);
        efficiencySection.setVisibility(View.VISIBLE);
        moreDetailsSection.setVisibility(View.VISIBLE);
        techMotorCard.setVisibility(View.GONE);
        srMotorCard.setVisibility(View.GONE);
        pnMotorCard.setVisibility(View.GONE);
    }

}
