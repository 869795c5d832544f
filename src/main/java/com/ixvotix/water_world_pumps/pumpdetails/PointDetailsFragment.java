/*
 * Shows one pump's table of operating points in a grid, with the series and pump name in the
 * toolbar. onCreateView inflates the layout, creates the presenter, wires the back tap and then
 * calls loadArguments, which starts a different presenter load depending on the type of the "im"
 * argument. Every load ends in showPump, which builds the list with a PumpDetailsAdapter and sets
 * the title. The loading callbacks, showCurves and showPumpList do nothing on this screen.
 */
package com.ixvotix.water_world_pumps.pumpdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.BaseFragment;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpSelection;
import com.ixvotix.water_world_pumps.calculation.SearchRequest;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;

import java.util.List;

public class PointDetailsFragment extends BaseFragment<PointDetailsPresenter, PumpDetailsSelection> implements PumpDetailsView {

    /**
     * Assigned in onCreateView before loadArguments runs; setupPointList gives it a layout manager
     * and an adapter when a pump arrives.
     */
    private RecyclerView recyclerView;
    /**
     * Kept so showPointDetails can find the toolbar title view after onCreateView has returned.
     */
    private View rootView;

    /**
     * Flow rate comes from the input point's capacity and depth from its head. Both stay unset
     * when there is no input point. The pump is always set.
     */
    private SearchParams toPointParams(PumpDetailsSelection selection) {
        SearchParams searchParams = new SearchParams();
        if (selection.getInputPoint() != null) {
            searchParams.setFlowRate(selection.getInputPoint().getCapacity());
            searchParams.setDepth(selection.getInputPoint().getHead());
        }
        searchParams.setPump(selection.getPump());
        return searchParams;
    }

    private void setupPointList(final Pump pump){
        recyclerView.setHasFixedSize(true);
        // The column count comes from the num_column integer resource, so it can differ between
        // device configurations.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.num_column), StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Each showPump call creates a new adapter, which replaces any earlier one.
        PumpDetailsAdapter adapter = new PumpDetailsAdapter(getActivity(), pump);
        recyclerView.setAdapter(adapter);
    }

    private View.OnClickListener createBackListener(){
        // A tap pops the activity's fragment back stack, which returns to the screen that added
        // this one.
        return view -> getActivity().getSupportFragmentManager().popBackStack();
    }

    // The passed argument may be any of several selection types; each one resolves the pump differently.
    private void loadArguments(){
        // Every branch reads the same "im" argument, and the full pumpcurve.PumpSelection name
        // keeps it apart from the pump.PumpSelection imported above. If the argument matches none
        // of the four types, no load starts and the list stays empty.
        if (getArguments().getSerializable("im") instanceof com.ixvotix.water_world_pumps.pumpcurve.PumpSelection) {
            com.ixvotix.water_world_pumps.pumpcurve.PumpSelection pumpCurveSelection = (com.ixvotix.water_world_pumps.pumpcurve.PumpSelection) getArguments().getSerializable("im");
            getPresenter().loadPumpFromPoint(pumpCurveSelection);
        } else if (getArguments().getSerializable("im") instanceof SearchRequest){
            SearchRequest searchRequest = (SearchRequest) getArguments().getSerializable("im");
            getPresenter().loadPumpById(searchRequest);
        } else if (getArguments().getSerializable("im") instanceof SearchParams){
            SearchParams params = (SearchParams) getArguments().getSerializable("im");
            getPresenter().loadPumpFromItem(params);
        } else if (getArguments().getSerializable("im") instanceof PumpDetailsSelection){
            PumpDetailsSelection selection = (PumpDetailsSelection) getArguments().getSerializable("im");
            getPresenter().loadPumpFromItem(toPointParams(selection));
        }
    }

    private void showPointDetails(Pump pump){
        setupPointList(pump);
        TextView titleView = rootView.findViewById(R.id.txtv_toolbar_title);
        // The title is a fixed Arabic label for the operating-point table, followed by the series
        // name and the pump name joined by " / ".
        titleView.setText("جدول نقاط العمل "+pump.getSeries().getName()+" / "+pump.getName());
    }

    @Override
    public void onError(Throwable e) {
        super.showError(e);
    }

    /**
     * Both loading callbacks are empty, so the presenter's showLoading and hideLoading calls have
     * no visible effect here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPump(Pump pump) {
        showPointDetails(pump);
    }

    @Override
    public void showCurves(PumpSelection selection) {}

    @Override
    public void showPumpList(List<PumpCapacity> result) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pumps_point_details, container, false);
        // The presenter has to exist before loadArguments runs, because every branch there calls
        // getPresenter.
        setPresenter(new PointDetailsPresenter(getActivity(), this));
        setStatusBarColor(R.color.dark_blue);
        FrameLayout actionbar = rootView.findViewById(R.id.frame_actionbar);
        actionbar.setOnClickListener(createBackListener());
        recyclerView = rootView.findViewById(R.id.recyclerView_pumps_details);
        // Loading starts last, so the presenter, the back listener and the list view are all in
        // place before any result can arrive.
        loadArguments();
        return rootView;
    }
}
