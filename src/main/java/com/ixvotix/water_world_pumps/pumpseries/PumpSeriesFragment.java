/*
 * Shows the pump series of one producer in a grid and opens the pump list for the series the user
 * taps. onCreateView inflates the layout, creates the presenter, wires the back tap and then reads
 * a ProducerSelection from the "im" argument, asking the presenter for the series under its
 * selected id. The presenter answers through showSeries, which sets up the grid and its adapter. A
 * tap builds a PumpSeriesSelection holding that series and replaces this screen with a
 * PumpListFragment, while the loading callbacks do nothing here.
 */
package com.ixvotix.water_world_pumps.pumpseries;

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
import com.ixvotix.water_world_pumps.pump.PumpSerie;
import com.ixvotix.water_world_pumps.producer.ProducerSelection;
import com.ixvotix.water_world_pumps.pumpcurve.PumpListFragment;

import java.util.List;

public class PumpSeriesFragment extends BaseFragment<PumpSeriesPresenter, PumpSeriesSelection> implements PumpSeriesView {

    private RecyclerView recyclerView;

    private void loadSeriesFromArguments(){
        // The argument has to be a ProducerSelection, because any other type fails this cast.
        ProducerSelection selection = (ProducerSelection) getArguments().getSerializable("im");
        getPresenter().loadPumpRootList(selection.getSelectedId());
    }

    private void setupSeriesList(final List<PumpSerie> seriesList){
        recyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.num_column), StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        ClickableRecyclerAdapter adapter = new PumpSeriesAdapter(getActivity(), seriesList);
        recyclerView.setAdapter(adapter);
        // The listener captures the same list the adapter shows, so a tapped position maps
        // straight to the series on that card.
        adapter.setOnItemClickListener(createItemClickListener(seriesList));
    }

    private AdapterView.OnItemClickListener createItemClickListener(List<PumpSerie> seriesList){
        return (parent, view, position, id) -> {
            PumpSeriesSelection seriesSelection = createSelection();
            seriesSelection.setSelectedSeries(seriesList.get(position));
            // The selection holding the tapped series goes to replaceFragment together with the
            // new PumpListFragment.
            replaceFragment(new PumpListFragment(), seriesSelection);
        };
    }


    @Override
    public void onError(Throwable e) {
        super.showError(e);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSeries(List<PumpSerie> result) {
        setupSeriesList(result);
    }

    private View.OnClickListener createBackListener(){
        return view -> getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * It is protected, so a subclass can override it and supply its own PumpSeriesSelection for
     * the tap handler.
     */
    protected PumpSeriesSelection createSelection(){return new PumpSeriesSelection();}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pumps_series, container, false);
        // The presenter is created before loadSeriesFromArguments runs, because that method calls
        // getPresenter.
        setPresenter(new PumpSeriesPresenter(getActivity(), this));
        setStatusBarColor(R.color.dark_blue);
        FrameLayout actionbar = rootView.findViewById(R.id.frame_actionbar);
        actionbar.setOnClickListener(createBackListener());
        recyclerView = rootView.findViewById(R.id.recyclerView_pumps_series);
        loadSeriesFromArguments();
        return rootView;
    }
}
