/*
 * Shows the result of a pump search in two grids, closest and furthest. onCreateView reads
 * SearchParams from the arguments under "im", keeps them in criteria and asks a new
 * SearchResultPresenter to search; the presenter answers through showClosest and showFurthest.
 * Each of these chooses between a no-result text and a grid, and a filled grid gets a fresh
 * adapter whose item click opens pump details for the tapped pump with the saved depth. Tapping
 * the action bar frame pops the back stack.
 */
package com.ixvotix.water_world_pumps.calculation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.BaseFragment;
import com.ixvotix.water_world_pumps.base.ClickableRecyclerAdapter;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pumpcurve.PumpListAdapter;
import com.ixvotix.water_world_pumps.pumpdetails.PumpDetailsFragment;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;

import java.util.List;

public class SearchResultFragment extends BaseFragment<SearchResultPresenter, SearchRequest> implements SearchResultView {

    private RecyclerView closestView;
    private RecyclerView furthestView;
    private TextView noClosestText;
    private TextView noFurthestText;

    /**
     * Set in onCreateView before the search starts; item clicks read depth from it, so it must be
     * set before any grid can be tapped.
     */
    private SearchParams criteria;


    private void search(SearchParams data) {
        getPresenter().search(data);
    }

    @Override
    public void showLoading() {
        // No loading indicator on this screen.
    }

    @Override
    public void showClosest(List<Pump> items) {
        // An empty list hides the grid and shows the no-result text, without building an adapter
        // for it.
        if (items.size() > 0) {
            noClosestText.setVisibility(View.GONE);
            closestView.setVisibility(View.VISIBLE);
            setupClosestList(items);
        } else {
            noClosestText.setVisibility(View.VISIBLE);
            closestView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFurthest(List<Pump> items) {
        if (items.size() > 0) {
            noFurthestText.setVisibility(View.GONE);
            furthestView.setVisibility(View.VISIBLE);
            setupFurthestList(items);
        } else {
            noFurthestText.setVisibility(View.VISIBLE);
            furthestView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // No loading indicator on this screen.
    }


    private void setupClosestList(List<Pump> itemList) {
        closestView.setHasFixedSize(true);
        // The column count comes from an integer resource, so it can differ by device
        // configuration; each call replaces any earlier manager and adapter with new ones.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.num_column), StaggeredGridLayoutManager.VERTICAL);
        closestView.setLayoutManager(manager);
        ClickableRecyclerAdapter adapter = new PumpListAdapter(getActivity(), itemList);
        closestView.setAdapter(adapter);
        // The listener gets the same list the adapter shows, so a click position indexes the
        // tapped pump.
        adapter.setOnItemClickListener(createItemClickListener(itemList));
    }

    private void setupFurthestList(List<Pump> itemList) {
        furthestView.setHasFixedSize(true);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.num_column), StaggeredGridLayoutManager.VERTICAL);
        furthestView.setLayoutManager(manager);
        ClickableRecyclerAdapter adapter = new PumpListAdapter(getActivity(), itemList);
        furthestView.setAdapter(adapter);
        adapter.setOnItemClickListener(createItemClickListener(itemList));
    }

    private View.OnClickListener createBackClickListener() {
        return view -> {
            getActivity().getSupportFragmentManager().popBackStack();
        };
    }

    /**
     * Builds a fresh SearchRequest on each click from the tapped pump and the saved criteria, then
     * replaces this screen with PumpDetailsFragment carrying that request.
     */
    private AdapterView.OnItemClickListener createItemClickListener(List<Pump> itemList) {
        return (parent, view, position, id) -> {
            SearchRequest request = createRequest();
            request.setItem(itemList.get(position));
            request.setFlowRate(criteria.getFlowRate());
            request.setDepth(criteria.getDepth());
            replaceFragment(new PumpDetailsFragment(), request);
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_search, container, false);
        // The presenter must exist before search() runs at the end of this method.
        setPresenter(new SearchResultPresenter(getActivity(), SearchResultFragment.this));
        setStatusBarColor(R.color.dark_blue);
        FrameLayout layout = view.findViewById(R.id.frame_actionbar);
        layout.setOnClickListener(createBackClickListener());
        noClosestText = view.findViewById(R.id.txtv_no_result_closest);
        noFurthestText = view.findViewById(R.id.txtv_no_result_furthest);
        closestView = view.findViewById(R.id.recyclerView_result_search_closest);
        furthestView = view.findViewById(R.id.recyclerView_result_search_furthest);
        // Requires arguments holding a SearchParams under "im"; it goes into criteria before the
        // search so item clicks can read it.
        SearchParams params = (SearchParams) getArguments().getSerializable("im");
        criteria = params;
        search(params);
        return view;
    }


    @Override
    public void onError(Throwable error) {
        super.showError(error);
    }

    /**
     * Protected so a subclass can supply a different SearchRequest for the details screen.
     */
    protected SearchRequest createRequest() {
        return new SearchRequest();
    }
}
