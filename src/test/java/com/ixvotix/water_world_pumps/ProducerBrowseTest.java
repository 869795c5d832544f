/*
 * Drives the app under Robolectric from the home screen through the producer cards to the series,
 * pump and motor lists and their detail screens, checking item counts and the texts bound into
 * rows. Each step goes through tap, which clicks a view and then waits in Screens.waitFor until
 * the container shows the expected fragment class, so a wrong target fails by timeout rather than
 * by a bad cast. Lists are read only after list has waited for a non-empty adapter and laid the
 * RecyclerView out tall enough that every position has a bound holder. Two tests insert rows
 * through the application's DaoSession after startHome and before opening the screen that queries
 * them.
 */
package com.ixvotix.water_world_pumps;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvotix.water_world_pumps.motordetails.MotorDetailsFragment;
import com.ixvotix.water_world_pumps.motorlist.MotorListFragment;
import com.ixvotix.water_world_pumps.producer.ProducerFragment;
import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.pump.PumpSerie;
import com.ixvotix.water_world_pumps.pumpcurve.PumpListFragment;
import com.ixvotix.water_world_pumps.pumpdetails.PumpDetailsFragment;
import com.ixvotix.water_world_pumps.pumplist.MainFragment;
import com.ixvotix.water_world_pumps.pumpseries.PumpSeriesFragment;
import com.ixvotix.water_world_pumps.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing pumps and motors by producer from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ProducerBrowseTest {

    @Test
    public void pumpsOpenLionSeriesThenItsPumpsThenAPumpsDetails() {
        MainActivity a = Screens.startHome();
        Fragment producer = tap(a, view(Screens.waitFor(a, MainFragment.class), R.id.linear_main_pumps), ProducerFragment.class);
        RecyclerView series = list(tap(a, view(producer, R.id.lion), PumpSeriesFragment.class), R.id.recyclerView_pumps_series);
        // The Lion series list has eight seeded rows, and the first row shows 4SD2 with 16 in its
        // count field and 3.3 as its max capacity.
        assertEquals(8, series.getAdapter().getItemCount());
        View first = item(series, 0);
        assertTexts(first, R.id.txtv_pumps_name, "4SD2", R.id.txtv_pumps_details_num_value, "16", R.id.txtv_pumps_details_max_capacity, "3.3");

        Fragment pumpList = tap(a, first, PumpListFragment.class);
        RecyclerView pumps = list(pumpList, R.id.recyclerView_pumps);
        // This matches the 16 shown on the series row, so the row's count and the list opened from
        // it agree.
        assertEquals(16, pumps.getAdapter().getItemCount());
        // The two spaces before the series name are part of the expected title text.
        assertTexts(pumpList.getView(), R.id.txtv_toolbar_title, "مضخات صنف  4SD2");
        View pump = item(pumps, 0);
        // The row for stage 6 shows 44.0 and 19.0, the same figures as the heads at zero flow and
        // at 3.3 on this pump's curve.
        assertTexts(pump, R.id.txtv_pumps_name, "4SD2 / 6", R.id.txtv_pumps_details_max_capacity, "3.3",
                R.id.txtv_pumps_max_depth, "44.0", R.id.txtv_mini_depth, "19.0", R.id.txtv_pumps_horse, "0.33");

        View details = tap(a, pump, PumpDetailsFragment.class).getView();
        // The details texts are filled after the fragment shows, so the test waits until the HP
        // field is non-empty before reading any of them.
        Screens.waitUntil(() -> text(details, R.id.txtv_pumps_details_HP).length() > 0);
        assertTexts(details, R.id.txtv_toolbar_title, "تفاصيل المضخة 4SD2 / 6",
                R.id.txtv_pumps_details_HP, "0.33", R.id.txtv_pumps_details_capacity, "0.25");
    }

    @Test
    public void aSeriesWithNoPumpsOpensAnEmptyList() {
        MainActivity a = Screens.startHome();
        ((WaterWorldApplication) a.getApplication()).getDaoSession().getPumpSerieDao().insert(new PumpSerie(38L, "4SD20", 2D, 3L));
        Fragment producer = tap(a, view(Screens.waitFor(a, MainFragment.class), R.id.linear_main_pumps), ProducerFragment.class);
        RecyclerView series = list(tap(a, view(producer, R.id.lion), PumpSeriesFragment.class), R.id.recyclerView_pumps_series);
        // The local list helper is not used here because it waits for at least one item, which
        // this empty list never gets, so only the adapter's arrival is awaited.
        RecyclerView pumps = tap(a, item(series, 8), PumpListFragment.class).getView().findViewById(R.id.recyclerView_pumps);
        Screens.waitUntil(() -> pumps.getAdapter() != null);
        assertEquals(0, pumps.getAdapter().getItemCount());
    }

    @Test
    public void motorsOpenVarunaMotorListThenAMotorsDetails() {
        MainActivity a = Screens.startHome();
        Fragment producer = tap(a, view(Screens.waitFor(a, MainFragment.class), R.id.linear_main_motors), ProducerFragment.class);
        RecyclerView motors = list(tap(a, view(producer, R.id.varuna), MotorListFragment.class), R.id.recyclerView_motors);
        // MotorSeeder's six Varuna sets: 9 + 9 + 13 + 4 + 4 + 2
        assertEquals(41, motors.getAdapter().getItemCount());
        View first = item(motors, 0);
        // The row name joins the series name and the motor code with a slash.
        assertTexts(first, R.id.txtv_motor_name, "4 Oil lubricant/0.5", R.id.txtv_motor_horse, "0.5", R.id.txtv_motor_cycle, "2840.0");

        // The seeder's first row: HP 0.5, KW 0.37, volt 380, RPM 2840, CNormal 1.1, Cstarting 4.4,
        // eff75 64, eff100 66, cos75 0.69, cos100 0.76, length 328, weight 6.8 (no Cable, no Starting).
        View details = tap(a, first, MotorDetailsFragment.class).getView();
        // The test takes more_details becoming visible as the sign that the motor's fields are
        // bound.
        Screens.waitUntil(() -> details.findViewById(R.id.more_details).getVisibility() == View.VISIBLE);
        // The missing cable and starting values must show as empty strings, not as a placeholder
        // or "null".
        assertTexts(details, R.id.txtv_toolbar_title, "تفاصيل المحرك  4 Oil lubricant/0.5",
                R.id.txtv_motor_details_watt, "0.37", R.id.txtv_motor_details_horse, "0.5",
                R.id.txtv_motor_details_current_normal, "1.1", R.id.txtv_motor_details_current_cont, "4.4",
                R.id.txtv_motor_details_load75_productivity, "64.0", R.id.txtv_motor_details_load100_productivity, "66.0",
                R.id.txtv_motor_details_load75_power, "0.69", R.id.txtv_motor_details_load100_power, "0.76",
                R.id.txtv_motor_details_volt, "380.0", R.id.txtv_motor_details_speed, "2840.0",
                R.id.txtv_motor_details_cable, "", R.id.txtv_motor_details_start, "",
                R.id.txtv_motor_details_length, "328.0", R.id.txtv_motor_details_weight, "6.8");
    }

    /**
     * Each tap on frame_actionbar must land on the previous screen's class, so the back stack has
     * to hold every screen in order: four levels on the pump path and three on the motor path.
     */
    @Test
    public void eachScreensTopBarReturnsToTheScreenBefore() {
        MainActivity a = Screens.startHome();
        Fragment f = tap(a, view(Screens.waitFor(a, MainFragment.class), R.id.linear_main_pumps), ProducerFragment.class);
        f = tap(a, view(f, R.id.lion), PumpSeriesFragment.class);
        f = tap(a, item(list(f, R.id.recyclerView_pumps_series), 0), PumpListFragment.class);
        f = tap(a, item(list(f, R.id.recyclerView_pumps), 0), PumpDetailsFragment.class);
        f = tap(a, view(f, R.id.frame_actionbar), PumpListFragment.class);
        f = tap(a, view(f, R.id.frame_actionbar), PumpSeriesFragment.class);
        f = tap(a, view(f, R.id.frame_actionbar), ProducerFragment.class);
        f = tap(a, view(f, R.id.frame_actionbar), MainFragment.class);

        // The motor path starts from the same home screen reached by backing out, which also
        // checks that home still responds after the round trip.
        f = tap(a, view(f, R.id.linear_main_motors), ProducerFragment.class);
        f = tap(a, view(f, R.id.johntek), MotorListFragment.class);
        f = tap(a, item(list(f, R.id.recyclerView_motors), 0), MotorDetailsFragment.class);
        f = tap(a, view(f, R.id.frame_actionbar), MotorListFragment.class);
        f = tap(a, view(f, R.id.frame_actionbar), ProducerFragment.class);
        tap(a, view(f, R.id.frame_actionbar), MainFragment.class);
    }

    @Test
    public void producerScreenShowsTwoCardsPerModeAndEachLeadsToItsProducersList() {
        MainActivity a = Screens.startHome();
        Fragment producer = tap(a, view(Screens.waitFor(a, MainFragment.class), R.id.linear_main_pumps), ProducerFragment.class);
        // In pump mode Lion and Varuna show and Johntek is gone. The motor-mode check below
        // expects Lion gone instead.
        assertCards(producer, View.VISIBLE, View.VISIBLE, View.GONE);
        RecyclerView series = list(tap(a, view(producer, R.id.varuna), PumpSeriesFragment.class), R.id.recyclerView_pumps_series);
        assertEquals(14, series.getAdapter().getItemCount());
        assertTexts(item(series, 0), R.id.txtv_pumps_name, "4VP 3", R.id.txtv_pumps_details_num_value, "1");
        // popBackStack is not immediate, so the test waits for ProducerFragment to show before
        // popping again. Otherwise the second pop could run before the first had settled.
        a.getSupportFragmentManager().popBackStack();
        Screens.waitFor(a, ProducerFragment.class);
        a.getSupportFragmentManager().popBackStack();

        // A motor with no RPM, added to Johntek's "10" series, shows without the RPM column.
        Motor noRpm = new Motor();
        // Only a code, the horsepower and a series id are set. No RPM is given, which is the case
        // under test.
        noRpm.setCode("X");
        noRpm.setPowerHp(3.0);
        noRpm.setSeriesId(15L);
        ((WaterWorldApplication) a.getApplication()).getDaoSession().getMotorDao().insert(noRpm);

        producer = tap(a, view(Screens.waitFor(a, MainFragment.class), R.id.linear_main_motors), ProducerFragment.class);
        assertCards(producer, View.GONE, View.VISIBLE, View.VISIBLE);
        RecyclerView motors = list(tap(a, view(producer, R.id.johntek), MotorListFragment.class), R.id.recyclerView_motors);
        // MotorDataImporter's three Johntek batches (12 + 10 + 7) and the added one, last
        assertEquals(29 + 1, motors.getAdapter().getItemCount());
        // Index 0 is the first row of the first batch. Index 12 is the first row of the second
        // batch (after 12 rows), and index 22 is the first row of the third batch (after 12 + 10).
        assertTexts(item(motors, 0), R.id.txtv_motor_name, "6/1306 XX 10", R.id.txtv_motor_horse, "5.5", R.id.txtv_motor_cycle, "2790.0");
        assertTexts(item(motors, 12), R.id.txtv_motor_name, "8/1308 XX 50");
        assertTexts(item(motors, 22), R.id.txtv_motor_name, "10/1310 XX 70");
        assertEquals(View.VISIBLE, item(motors, 0).findViewById(R.id.motor_cycle_section).getVisibility());
        // Index 29 follows the 29 imported motors. Its name combines the series name with the code
        // X, and with no RPM its cycle section is gone while the first row's stays visible.
        assertTexts(item(motors, 29), R.id.txtv_motor_name, "10/X", R.id.txtv_motor_horse, "3.0");
        assertEquals(View.GONE, item(motors, 29).findViewById(R.id.motor_cycle_section).getVisibility());
    }

    /**
     * Expected visibilities are given in a fixed order: Lion, Varuna, Johntek.
     */
    private static void assertCards(Fragment producer, int lion, int varuna, int johntek) {
        assertEquals(lion, view(producer, R.id.lion).getVisibility());
        assertEquals(varuna, view(producer, R.id.varuna).getVisibility());
        assertEquals(johntek, view(producer, R.id.johntek).getVisibility());
    }

    /**
     * The method clicks and then waits, up to the Screens.waitUntil limit, for a fragment of the
     * next class. Returning it typed lets calls chain into the next screen's lookups.
     */
    private static <T extends Fragment> T tap(MainActivity a, View v, Class<T> next) {
        v.performClick();
        return Screens.waitFor(a, next);
    }

    private static View view(Fragment f, int id) {
        // The lookup needs the fragment's view to exist, which waitFor ensures before returning a
        // fragment.
        return f.getView().findViewById(id);
    }

    /** The fragment's list once its items have arrived, laid out tall enough to bind every item. */
    private static RecyclerView list(Fragment f, int id) {
        // The lookup happens before the wait, because the RecyclerView itself is in the layout
        // from the start; only its adapter arrives later.
        RecyclerView rv = f.getView().findViewById(id);
        Screens.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // An exact height of 100,000 px lets the RecyclerView bind every item in one pass, so item
        // can read any position without scrolling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100_000);
        return rv;
    }

    private static View item(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // this throws a NullPointerException unless list has laid the view out first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Pairs of view id and expected text. */
    private static void assertTexts(View root, Object... idsAndTexts) {
        // The loop steps by two: even slots hold Integer ids and odd slots the expected Strings.
        // An odd-length argument list reads past the end.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], text(root, (Integer) idsAndTexts[i]));
        }
    }
}
