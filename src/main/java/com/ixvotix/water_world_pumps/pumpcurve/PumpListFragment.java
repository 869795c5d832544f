/*
 * Shows the pumps of the series chosen on the previous screen. It reads a PumpSeriesSelection from
 * the "im" argument and asks the presenter to load the matching pumps. The presenter calls back
 * showPumps, which sets the title, builds a staggered grid and installs the adapter. A tap on a
 * pump wraps it in a PumpSelection and replaces this screen with PumpDetailsFragment. Load errors
 * go to the base class's showError.
 */
package com.ixvotix.water_world_pumps.pumpcurve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.BaseFragment;
import com.ixvotix.water_world_pumps.base.ClickableRecyclerAdapter;
import com.ixvotix.water_world_pumps.pumpseries.PumpSeriesSelection;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pumpdetails.PumpDetailsFragment;

import java.util.List;

public class PumpListFragment extends BaseFragment<PumpListPresenter, PumpSelection> implements PumpListView {

    private View rootView;
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_pumps, viewGroup, false);
        // The presenter has to be set before loadPumps below, since that call reaches it through
        // getPresenter().
        setPresenter(new PumpListPresenter(getActivity(), this));

        // set back listner
        final FrameLayout actionbar = rootView.findViewById(R.id.frame_actionbar);
        actionbar.setOnClickListener(createBackClickListener());

        // Only looked up here; the layout manager and adapter are set later in showPumps, once
        // data arrives.
        recyclerView = rootView.findViewById(R.id.recyclerView_pumps);

        // The argument stored under "im" must be a PumpSeriesSelection; any other type makes this
        // cast throw ClassCastException.
        loadPumps((PumpSeriesSelection) getArguments().getSerializable("im"));
        return rootView;
    }

    @Override
    public void onError(Throwable error) {
        // Passes the error on to the base fragment's showError, unlike the producer screen, which
        // ignores errors.
        super.showError(error);
    }

    private void loadPumps(PumpSeriesSelection selection) {
        getPresenter().loadPumps(selection);
    }

    /**
     * The toolbar title uses the first pump's series, so a series with no pumps keeps the
     * layout's title and shows an empty list. The adapter and layout are only set once data
     * arrives.
     */
    @Override
    public void showPumps(List<Pump> pumps) {
        if (!pumps.isEmpty())
            ((TextView) rootView.findViewById(R.id.txtv_toolbar_title)).setText("مضخات صنف  " + pumps.get(0).getSeries().getName());

        recyclerView.setHasFixedSize(true);
        // The column count comes from an integer resource, so resource qualifiers can change it,
        // for example by screen width.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.num_column), StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        // Each call builds a new adapter and replaces the old one, so a second delivery of pumps
        // replaces the whole list.
        ClickableRecyclerAdapter adapter = new PumpListAdapter(getActivity(), pumps);
        recyclerView.setAdapter(adapter);
        // The listener captures the same list given to the adapter, so a tapped position maps to
        // the pump shown in that row.
        adapter.setOnItemClickListener(createPumpClickListener(pumps));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Because this factory is protected, a subclass can supply a different PumpSelection for the
     * pump click listener.
     */
    protected PumpSelection createSelection() {
        return new PumpSelection();
    }

    private View.OnClickListener createBackClickListener() {
        return v -> getActivity().getSupportFragmentManager().popBackStack();
    }

    private AdapterView.OnItemClickListener createPumpClickListener(List<Pump> pumps) {
        return (parent, view, position, id) -> {
            PumpSelection selection = createSelection();
            selection.setSelectedPump(pumps.get(position));
            replaceFragment(new PumpDetailsFragment(), selection);
        };
    }
}
