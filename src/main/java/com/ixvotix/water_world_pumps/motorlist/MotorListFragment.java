/*
 * Lists the motors belonging to the producer chosen on the previous screen and opens a motor's
 * details on tap. onCreateView binds views and calls loadMotors, which takes the ProducerSelection
 * from the arguments and asks the presenter for that producer's motors. The presenter answers
 * through showMotors, which builds the grid. The producer selection stays in a field so that a
 * later tap can pass its id on along with the chosen motor.
 */
package com.ixvotix.water_world_pumps.motorlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.BaseFragment;
import com.ixvotix.water_world_pumps.base.ClickableRecyclerAdapter;
import com.ixvotix.water_world_pumps.motordetails.MotorDetailsFragment;
import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.producer.ProducerSelection;

import java.util.List;

public class MotorListFragment extends BaseFragment<MotorListPresenter, MotorSelection> implements MotorListView {

    private RecyclerView motorList;
    /**
     * Set in loadMotors and read again by the item click handler for its id.
     */
    private ProducerSelection selection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_motors, container, false);
        // The presenter must be set before loadMotors, which calls getPresenter().
        setPresenter(new MotorListPresenter(getActivity(), this));
        setStatusBarColor(R.color.dark_blue);
        FrameLayout actionbar = rootView.findViewById(R.id.frame_actionbar);
        actionbar.setOnClickListener(backClickListener());
        motorList = rootView.findViewById(R.id.recyclerView_motors);
        loadMotors();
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
    public void showMotors(List<Motor> motors) {
        setupList(motors);
    }

    private void loadMotors() {
        // getArguments() is null if no arguments were set, and the cast throws for any other type
        // stored under "im".
        selection = (ProducerSelection) getArguments().getSerializable("im");
        getPresenter().loadMotors(selection.getSelectedId());
    }

    /**
     * Each call installs a new layout manager and adapter over the given list.
     */
    private void setupList(List<Motor> motors) {
        motorList.setHasFixedSize(true);
        // The column count comes from the num_column integer resource.
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(getResources().getInteger(R.integer.num_column),
                        StaggeredGridLayoutManager.VERTICAL);
        motorList.setLayoutManager(staggeredGridLayoutManager);
        ClickableRecyclerAdapter rvAdapter = new MotorListAdapter(getActivity(), motors);
        motorList.setAdapter(rvAdapter);
        rvAdapter.setOnItemClickListener(itemClickListener(motors));
    }

    private View.OnClickListener backClickListener() {
        return v -> getActivity().getSupportFragmentManager().popBackStack();
    }

    private AdapterView.OnItemClickListener itemClickListener(List<Motor> motors) {
        return (parent, view, position, id) -> {
            MotorSelection motorSelection = createSelection();
            // position indexes the same list that was handed to the adapter, so it picks the
            // tapped motor.
            motorSelection.setMotor(motors.get(position));
            motorSelection.onIdSelected(selection.getSelectedId());
            replaceFragment(new MotorDetailsFragment(), motorSelection);
        };
    }

    /**
     * Factory for the selection passed to the details screen; subclasses can return their own
     * MotorSelection.
     */
    protected MotorSelection createSelection() {
        return new MotorSelection();
    }
}
