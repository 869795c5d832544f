/*
 * Robolectric tests of search. They drive the home search box and the advanced search dialog
 * through the UI, check the phone lines' dial intents, and call SqliteDataManager's advanced
 * search directly to cover each combination of flow, depth, power and producer. The last test runs
 * SearchAdapter's filter on its own. The helpers at the end turn adapters and pump lists into name
 * lists for comparison.
 */
package com.ixvotix.water_world_pumps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixvotix.water_world_pumps.calculation.SearchResult;
import com.ixvotix.water_world_pumps.calculation.SearchResultFragment;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pumpdetails.PumpDetailsFragment;
import com.ixvotix.water_world_pumps.pumplist.MainFragment;
import com.ixvotix.water_world_pumps.pumplist.SearchAdapter;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;
import com.ixvotix.water_world_pumps.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home search box, advanced search and its results, the branch phone lines. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    @Test
    public void searchBoxListsMatchingPumpsAndOpensThePickedOne() {
        MainActivity activity = Screens.startHome();
        AutoCompleteTextView box = Screens.waitFor(activity, MainFragment.class).getView().findViewById(R.id.editText_main_search);
        // The box's adapter arrives some time after home shows, so typing before it exists would
        // filter nothing.
        Screens.waitUntil(() -> box.getAdapter() != null);

        box.setText("zz9");
        Screens.waitUntil(() -> box.getAdapter().getCount() == 0);
        // Matching ignores case and works on substrings: "Sd2/1" matches 4SD2/11, /14, /16 and
        // /19, but not a name such as 4SD2/8.
        box.setText("Sd2/1");
        Screens.waitUntil(() -> box.getAdapter().getCount() == 4);
        assertEquals(Arrays.asList("4SD2/11", "4SD2/14", "4SD2/16", "4SD2/19"), names(box.getAdapter()));

        // The item is read before completion, because picking a pump clears the box, as the last
        // assertion checks.
        Pump picked = (Pump) box.getAdapter().getItem(0);
        box.showDropDown();
        Screens.waitUntil(box::isPopupShowing);
        box.setListSelection(0);
        box.performCompletion();
        PumpDetailsFragment details = Screens.waitFor(activity, PumpDetailsFragment.class);
        // The picked pump reaches the details screen inside a SearchParams argument under the key
        // "im".
        assertEquals(picked.getId(), ((SearchParams) details.getArguments().getSerializable("im")).getPump().getId());
        assertEquals("", box.getText().toString());
    }

    @Test
    public void advancedSearchShowsTheProducersPumpsAndOpensOneAtTheRequestedDepth() {
        MainActivity activity = Screens.startHome();
        Screens.waitFor(activity, MainFragment.class).getView().findViewById(R.id.linear_main_advance_search).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_search_depth)).setText("100");
        ((EditText) dialog.findViewById(R.id.editText_search_flow_rate)).setText("10");
        ((Spinner) dialog.findViewById(R.id.producer_spinner)).setSelection(1);
        Screens.waitUntil(() -> true);
        dialog.findViewById(R.id.btn_advance_search).performClick();

        SearchResultFragment results = Screens.waitFor(activity, SearchResultFragment.class);
        RecyclerView closest = results.getView().findViewById(R.id.recyclerView_result_search_closest);
        Screens.waitUntil(() -> closest.getAdapter() != null);
        // Lion only: 19 of the 29 pumps whose head at 10 m3/h is within 25 m of 100 m.
        assertEquals(19, closest.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, results.getView().findViewById(R.id.txtv_no_result_furthest).getVisibility());

        // A RecyclerView creates its view holders only during layout. Without a manual measure and
        // layout, findViewHolderForAdapterPosition would return null.
        closest.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        closest.layout(0, 0, 1080, 1920);
        closest.findViewHolderForAdapterPosition(0).itemView.performClick();
        PumpDetailsFragment details = Screens.waitFor(activity, PumpDetailsFragment.class);
        LineChart chart = details.getView().findViewById(R.id.pump_chart);
        // The chart fills in after the screen opens. Waiting for more than one data set makes sure
        // the search-point set has been added next to the curve.
        Screens.waitUntil(() -> chart.getData() != null && chart.getData().getDataSetCount() > 1);
        ILineDataSet point = chart.getData().getDataSets().stream().filter(set -> set.getLabel().equals("Search point")).findFirst().get();
        // The search point sits at the requested depth of 100 on the Y axis and at a positive flow
        // on the X axis.
        assertEquals(100f, point.getEntryForIndex(0).getY(), 0.001f);
        assertTrue(point.getEntryForIndex(0).getX() > 0);
    }

    @Test
    public void branchPhoneLinesOpenTheDialer() {
        MainActivity activity = Screens.startHome();
        View home = Screens.waitFor(activity, MainFragment.class).getView();
        home.findViewById(R.id.txtHomeDamascusPhone).performClick();
        // getNextStartedActivity removes each intent as it reads it, so each one is read right
        // after its own click.
        Intent damascus = shadowOf(activity).getNextStartedActivity();
        home.findViewById(R.id.txtHomeAleppoPhone).performClick();
        Intent aleppo = shadowOf(activity).getNextStartedActivity();

        assertEquals(Intent.ACTION_DIAL, damascus.getAction());
        assertEquals("tel:" + activity.getString(R.string.damascus_phone), damascus.getDataString());
        assertEquals(Intent.ACTION_DIAL, aleppo.getAction());
        assertEquals("tel:" + activity.getString(R.string.aleppo_phone), aleppo.getDataString());
    }

    @Test
    public void advanceSearchBranchesAndProducerFilter() {
        // Flow with depth: head at the flow within 25 m of the depth (NaN past a curve's end skips
        // the pump), max head reaching the depth, then the HP band; a flow inside a series' range is nearest.
        SearchResult flowDepthPower = search(10.0, 100.0, 5.5, 0L);
        assertEquals(Arrays.asList("4SD10/20", "4SD10/22", "4SD12/18", "4SD12/20", "4SD8/30", "4VP 14/10"), names(flowDepthPower.getClosest()));
        assertEquals(0, flowDepthPower.getFurthest().size());
        // A flow on a series' range end goes to the further list; the producer keeps its own pumps.
        SearchResult atRangeEnd = search(0.0, 100.0, null, 0L);
        assertEquals(0, atRangeEnd.getClosest().size());
        assertEquals(27, atRangeEnd.getFurthest().size());
        SearchResult varuna = search(0.0, 100.0, null, 2L);
        // Producer 2 gives 14 pumps, the number of objects in PumpCurveData.pumpDataSet.
        assertEquals(14, varuna.getFurthest().size());
        assertTrue(varuna.getFurthest().stream().allMatch(p -> p.getSeries().getProducerId() == 2L));

        // Depth with power: depth strictly between the curve's lowest and highest head, HP within 10%.
        SearchResult depthPower = search(null, 100.0, 5.5, 0L);
        assertEquals(9, depthPower.getClosest().size());
        assertTrue(depthPower.getClosest().stream().allMatch(p -> p.getMinHeight() < 100 && p.getMaxHeight() > 100 && p.getMotor().getHorsePower() == 5.5));
        // Power alone: a pump of h hp matches searches strictly between 0.9 h and 1.1 h.
        SearchResult power = search(null, null, 3.0, 3L);
        // For 3.0 hp the band takes motors h with 0.9 h < 3 < 1.1 h, that is 2.73 < h < 3.33. All
        // 16 seeded matches are exactly 3.0 hp.
        assertEquals(16, power.getClosest().size());
        assertTrue(power.getClosest().stream().allMatch(p -> p.getMotor().getHorsePower() == 3.0 && p.getSeries().getProducerId() == 3L));

        // Flow alone, depth alone or nothing: no results.
        for (SearchResult none : Arrays.asList(search(10.0, null, null, 0L), search(null, 100.0, null, 0L), search(null, null, null, 0L))) {
            assertEquals(0, none.getClosest().size() + none.getFurthest().size());
        }
    }

    @Test
    public void searchAdapterFilterKeepsCaseInsensitiveMatchesAndRestoresAllOnEmptyText() {
        // This item's toString throws, so the filter has to skip it and keep the other matches.
        // Only getCount is checked after the empty filter, because names() would call toString on
        // this item.
        Object broken = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException("detached");
            }
        };
        SearchAdapter<Object> adapter = new SearchAdapter<>(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList("6VP 18/10", broken, "4vp 3/10", "4SD2/8")));
        filter(adapter, "VP");
        assertEquals(Arrays.asList("6VP 18/10", "4vp 3/10"), names(adapter));
        filter(adapter, "");
        assertEquals(4, adapter.getCount());
    }

    private static SearchResult search(Double flow, Double depth, Double power, Long category) {
        SearchParams params = new SearchParams();
        params.setFlowRate(flow);
        params.setDepth(depth);
        params.setPower(power);
        params.setCategory(category);
        // The search is called directly, without any screen, and blockingFirst holds the test
        // until the first result is emitted.
        return new SqliteDataManager().getClosestAdvanceSearchResultList(RuntimeEnvironment.getApplication(), params).blockingFirst();
    }

    private static void filter(SearchAdapter<?> adapter, String text) {
        boolean[] done = {false};
        // Filtering runs off the calling thread. The listener sets the one-element array, which
        // the lambda can change, and waitUntil polls it.
        adapter.getFilter().filter(text, count -> done[0] = true);
        Screens.waitUntil(() -> done[0]);
    }

    private static List<String> names(android.widget.Adapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Adapter entries are compared by their toString text, so Pumps and plain strings are
            // handled the same way.
            names.add(adapter.getItem(i).toString());
        }
        return names;
    }

    private static List<String> names(List<Pump> pumps) {
        List<String> names = new ArrayList<>();
        pumps.forEach(p -> names.add(p.toString()));
        return names;
    }
}
