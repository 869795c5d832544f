/*
 * Exercises the pump details screen for the seeded six-stage 4SD2 pump: the values and curve it
 * shows, the operating point dialog, the pipe diameter correction, the working points table and
 * the state kept across navigation. Each test reaches the screen through openLion4SD2SixStages,
 * which stores the started activity in the activity field that the other helpers use. Dialog input
 * goes through Robolectric's ShadowDialog, taking the latest dialog as the one just opened.
 * waitForError dismisses each error so that a later lookup does not find it again. Chart checks
 * read the LineChart's data sets by index, and their count tells which layers are drawn.
 */
package com.ixvotix.water_world_pumps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixvotix.water_world_pumps.producer.ProducerFragment;
import com.ixvotix.water_world_pumps.pumpcurve.PumpListFragment;
import com.ixvotix.water_world_pumps.pumpdetails.PointDetailsFragment;
import com.ixvotix.water_world_pumps.pumpdetails.PumpDetailsFragment;
import com.ixvotix.water_world_pumps.pumplist.MainFragment;
import com.ixvotix.water_world_pumps.pumpseries.PumpSeriesFragment;
import com.ixvotix.water_world_pumps.ui.MainActivity;
import com.ixvotix.water_world_pumps.util.ZoomImageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The pump details screen, reached as the app reaches it: home -> Pumps -> producer -> series -> pump. */
@RunWith(RobolectricTestRunner.class)
public class PumpDetailsScreenTest {

    /**
     * This is the expected message for a diameter outside the allowed range. Both the too-small
     * and the too-large input must produce exactly this text.
     */
    private static final String PIPE_RANGE = "يرجى التحقق من القيمة المدخلة، المجال المسموح بين 0.5 و 6 إنش";

    /**
     * The field is set by openLion4SD2SixStages, which every test calls first, so the helpers need
     * no activity argument.
     */
    private MainActivity activity;

    @Test
    public void showsThePumpValuesAndCurveAndAVarunaPumpsImage() {
        PumpDetailsFragment details = openLion4SD2SixStages();
        assertEquals("0.25", text(details, R.id.txtv_pumps_details_capacity));
        assertEquals("0.33", text(details, R.id.txtv_pumps_details_HP));
        List<String> current = new ArrayList<>();
        // collectTexts keeps layout order and skips empty texts, so index 1 is the second visible
        // text in the current row.
        Screens.collectTexts(details.getView().findViewById(R.id.amper_linear), current);
        assertEquals("3.5", current.get(1));
        List<String> shown = new ArrayList<>();
        Screens.collectTexts(details.getView(), shown);
        // The collected list is itself the failure message, so a stray "null" shows in context.
        assertTrue(shown + "", !shown.contains("null"));
        assertEquals("لا يوجد", text(details, R.id.txtv_pumps_details_length));
        // A pump with no length shows a placeholder text and hides the unit beside it.
        assertEquals(View.GONE, details.getView().findViewById(R.id.length_unit).getVisibility());
        assertEquals("4", text(details, R.id.txtv_pumps_details_r));
        assertEquals("1.25", text(details, R.id.txtv_pumps_details_r2));
        List<ILineDataSet> sets = sets(details);
        assertEquals(1, sets.size());
        assertEquals("4SD2/6", sets.get(0).getLabel());
        // The set has 12 entries, for flows 0 to 3.3 in steps of 0.3, so entry 5 is flow 1.5 at
        // head 39.
        assertEquals(12, sets.get(0).getEntryCount());
        assertPoint(1.5, 39, sets.get(0).getEntryForIndex(5));

        // Three immediate pops go from details back past the pump list and the series list to the
        // producer screen, so the Varuna path runs in the same activity.
        for (int i = 0; i < 3; i++) {
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        click(Screens.waitFor(activity, ProducerFragment.class), R.id.varuna);
        clickRow(Screens.waitFor(activity, PumpSeriesFragment.class), R.id.recyclerView_pumps_series, "4VP 3");
        clickRow(Screens.waitFor(activity, PumpListFragment.class), R.id.recyclerView_pumps, "4VP 3 / 10");
        PumpDetailsFragment varuna = waitForChart();
        // This Varuna pump hides the current row and shows an image card instead.
        assertEquals(View.GONE, varuna.getView().findViewById(R.id.amper_linear).getVisibility());
        assertEquals(View.VISIBLE, varuna.getView().findViewById(R.id.pump_img_card).getVisibility());
        // Tapping the image opens a zoom screen, and that screen's top bar must return to the
        // details.
        click(varuna, R.id.tech_pump);
        click(Screens.waitFor(activity, ZoomImageFragment.class), R.id.frame_actionbar);
        Screens.waitFor(activity, PumpDetailsFragment.class);
    }

    @Test
    public void calculatePointDrawsTheOperatingPointOrSaysWhatIsWrong() {
        PumpDetailsFragment details = openLion4SD2SixStages();
        // Only the flow is given; the depth field is left empty.
        calculatePoint(details, "", "1.5");
        // Six sets are expected. Index 1 is the search point, indexes 2 and 3 hold the guide lines
        // to the axes (starting at (0, 39) and ending at (1.5, 0)), and index 5 is the
        // intersection.
        Screens.waitUntil(() -> sets(details).size() == 6);
        List<ILineDataSet> sets = sets(details);
        assertEquals("Search point", sets.get(1).getLabel());
        assertPoint(1.5, 39, sets.get(1).getEntryForIndex(0));
        assertPoint(0, 39, sets.get(2).getEntryForIndex(0));
        assertPoint(1.5, 0, sets.get(3).getEntryForIndex(1));
        assertEquals("Intersection", sets.get(5).getLabel());
        assertPoint(1.5, 0, sets.get(5).getEntryForIndex(0));

        // Only head 41 is given, and the search point moves to flow 1.2, the table row with head
        // 41.
        calculatePoint(details, "41", "");
        // The test waits on the point's value, not on the set count, because the count stays six
        // when the point is redrawn.
        Screens.waitUntil(() -> sets(details).get(1).getEntryForIndex(0).getY() == 41f);
        assertPoint(1.2, 41, sets(details).get(1).getEntryForIndex(0));

        calculatePoint(details, "", "");
        waitForError("لم يتم تعبئة الحقول المطلوبة");
        // Both values are given, which the screen rejects with a toast instead of a dialog.
        calculatePoint(details, "39", "1.5");
        assertEquals("يرجى إدخال قيمة واحدة فقط", ShadowToast.getTextOfLatestToast());
        Dialog pointDialog = ShadowDialog.getLatestDialog();
        // Half a second of real time passes while the looper idles, so a late dialog would have
        // appeared before the check.
        long end = System.currentTimeMillis() + 500;
        Screens.waitUntil(() -> System.currentTimeMillis() > end);
        // Only the message: the point dialog stays open and no required-fields error follows.
        assertTrue(ShadowDialog.getLatestDialog() == pointDialog && pointDialog.isShowing());
        // A flow of 3.5 is above the curve's largest flow, 3.3, and the head 45 below is above its
        // largest head, 44.
        calculatePoint(details, "", "3.5");
        waitForError("السعة المدخلة خارج مجال عمل المضخة");
        calculatePoint(details, "45", "");
        waitForError("الرفع المدخل خارج مجال عمل المضخة");
    }

    @Test
    public void pipeDiameterDrawsTheCorrectedCurveAndRecomputesThePoint() {
        PumpDetailsFragment details = openLion4SD2SixStages();
        // The inputs checked in turn are empty, too small, too large, and 3 inch (a diameter whose
        // table gives no loss figure for this pump's flows).
        pipe(details, "");
        waitForError("يرجى التحقق من القيمة المدخلة");
        pipe(details, "0");
        waitForError(PIPE_RANGE);
        pipe(details, "6.5");
        waitForError(PIPE_RANGE);
        pipe(details, "3");
        waitForError("يرجى التحقق من قطر الأنبوب المدخل ليناسب كمية غزارة المضخة");
        // None of the rejected inputs added a layer, so only the pump curve remains.
        assertEquals(1, sets(details).size());

        pipe(details, "1");
        Screens.waitUntil(() -> sets(details).size() == 2);
        ILineDataSet corrected = sets(details).get(1);
        assertEquals("Corrected line", corrected.getLabel());
        // There are 10 entries because only the curve points from 0.6 m3/h up have a pipe loss
        // figure at 1 inch.
        assertEquals(10, corrected.getEntryCount());
        // The pump's 1.5 m3/h point (39 m) moves left: the pipe loss leaves the same head at a lower flow.
        Entry at39 = corrected.getEntryForIndex(3);
        assertEquals(39, at39.getY(), 1e-4);
        assertTrue(at39.getX() < 1.5 && at39.getX() > 1.2);

        ((EditText) details.getView().findViewById(R.id.editText_resistance_value)).setText("");
        calculatePoint(details, "", "1.5");
        Screens.waitUntil(() -> sets(details).size() == 6);
        pipe(details, "1");
        Screens.waitUntil(() -> sets(details).size() == 12);
        List<ILineDataSet> sets = sets(details);
        assertEquals("Corrected line", sets.get(1).getLabel());
        // The pump point is now at index 2, because the corrected line takes index 1.
        assertPoint(1.5, 39, sets.get(2).getEntryForIndex(0));
        // Set 7 is the pipe point: the same 1.5 flow at a head lowered by the pipe loss.
        Entry pipePoint = sets.get(7).getEntryForIndex(0);
        assertEquals(1.5, pipePoint.getX(), 1e-4);
        assertTrue(pipePoint.getY() < 39 && pipePoint.getY() > 34);
    }

    @Test
    public void displayButtonOpensTheWorkingPointsTableInAscendingFlow() {
        PumpDetailsFragment details = openLion4SD2SixStages();
        click(details, R.id.btn_display_pump);
        PointDetailsFragment table = Screens.waitFor(activity, PointDetailsFragment.class);
        RecyclerView rows = table.getView().findViewById(R.id.recyclerView_pumps_details);
        Screens.waitUntil(() -> rows.getAdapter() != null);
        // A 4000 px layout binds only the rows that fit, so each row is scrolled to and laid out
        // again before it is read.
        layOut(rows);
        assertEquals(12, rows.getAdapter().getItemCount());
        // The rows must come in ascending flow, matching the curve's 0.3 steps and the heads read
        // from the chart.
        String[] flows = {"0.0", "0.3", "0.6", "0.9", "1.2", "1.5", "1.8", "2.1", "2.4", "2.7", "3.0", "3.3"};
        String[] heads = {"44.0", "43.0", "43.0", "42.0", "41.0", "39.0", "37.0", "34.0", "31.0", "27.0", "23.0", "19.0"};
        for (int i = 0; i < flows.length; i++) {
            rows.scrollToPosition(i);
            layOut(rows);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(flows[i], ((TextView) row.findViewById(R.id.txtv_pumps_details_power)).getText().toString());
            assertEquals(heads[i], ((TextView) row.findViewById(R.id.txtv_pumps_details_length)).getText().toString());
        }
    }

    @Test
    public void leavingAndComingBackKeepsThePointAndThePipe() {
        PumpDetailsFragment first = openLion4SD2SixStages();
        // A pipe field that holds no number is left out of the state saved on leaving.
        ((EditText) first.getView().findViewById(R.id.editText_resistance_value)).setText(".");
        click(first, R.id.btn_display_pump);
        // Returning through the top bar brings back a details screen whose chart has to load
        // again, hence waitForChart.
        click(Screens.waitFor(activity, PointDetailsFragment.class), R.id.frame_actionbar);
        PumpDetailsFragment details = waitForChart();
        ((EditText) details.getView().findViewById(R.id.editText_resistance_value)).setText("1");
        calculatePoint(details, "", "1.5");
        Screens.waitUntil(() -> sets(details).size() == 12);
        click(details, R.id.btn_display_pump);
        click(Screens.waitFor(activity, PointDetailsFragment.class), R.id.frame_actionbar);
        PumpDetailsFragment back = waitForChart();
        // The restored state has to redraw the point and pipe layers, so the test waits for all
        // twelve sets again.
        Screens.waitUntil(() -> sets(back).size() == 12);
        // The text is parsed rather than compared, because the restored field may format 1
        // differently.
        assertEquals(1.0, Double.parseDouble(text(back, R.id.editText_resistance_value)), 0);
        assertPoint(1.5, 39, sets(back).get(2).getEntryForIndex(0));
    }

    // --- helpers ---

    private PumpDetailsFragment openLion4SD2SixStages() {
        activity = Screens.startHome();
        click(Screens.waitFor(activity, MainFragment.class), R.id.linear_main_pumps);
        click(Screens.waitFor(activity, ProducerFragment.class), R.id.lion);
        clickRow(Screens.waitFor(activity, PumpSeriesFragment.class), R.id.recyclerView_pumps_series, "4SD2");
        // Row matching is exact per text, so "4SD2" on the previous screen does not match this
        // "4SD2 / 6" row.
        clickRow(Screens.waitFor(activity, PumpListFragment.class), R.id.recyclerView_pumps, "4SD2 / 6");
        return waitForChart();
    }

    private PumpDetailsFragment waitForChart() {
        PumpDetailsFragment details = Screens.waitFor(activity, PumpDetailsFragment.class);
        // The chart has no data until the pump is loaded, and every chart read relies on this wait
        // having passed.
        Screens.waitUntil(() -> ((LineChart) details.getView().findViewById(R.id.pump_chart)).getData() != null);
        return details;
    }

    private static List<ILineDataSet> sets(PumpDetailsFragment details) {
        LineData data = ((LineChart) details.getView().findViewById(R.id.pump_chart)).getData();
        // getData is non-null only after waitForChart, so calling this earlier throws.
        return data.getDataSets();
    }

    private static void assertPoint(double x, double y, Entry entry) {
        // A tolerance of 1e-3 absorbs the float storage of chart entries.
        assertEquals(x, entry.getX(), 1e-3);
        assertEquals(y, entry.getY(), 1e-3);
    }

    private static String text(androidx.fragment.app.Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void click(androidx.fragment.app.Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
    }

    private static void layOut(RecyclerView list) {
        // This layout is 4000 px tall, so unlike a tall layout it binds only the rows that fit.
        // Callers scroll before reading further rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Clicks the row of the list whose texts include the given one. */
    private static void clickRow(androidx.fragment.app.Fragment fragment, int listId, String rowText) {
        RecyclerView list = fragment.getView().findViewById(listId);
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        // Each position is scrolled to and laid out again so its holder exists. The first row with
        // a visible text equal to rowText is clicked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layOut(list);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            List<String> texts = new ArrayList<>();
            Screens.collectTexts(row, texts);
            if (texts.contains(rowText)) {
                row.performClick();
                return;
            }
        }
        // Reaching here means no row matched, which fails the test instead of leaving it waiting
        // on the next screen.
        throw new AssertionError("no row " + rowText);
    }

    private static void calculatePoint(PumpDetailsFragment details, String depth, String flow) {
        click(details, R.id.calculate_point);
        // The latest dialog is the point dialog that this click just opened. An earlier error
        // dialog must already have been dismissed by waitForError.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_calculate_point_depth)).setText(depth);
        ((EditText) dialog.findViewById(R.id.editText_calculate_point_flow_rate)).setText(flow);
        dialog.findViewById(R.id.btn_calculate_point).performClick();
    }

    private static void pipe(PumpDetailsFragment details, String inch) {
        ((EditText) details.getView().findViewById(R.id.editText_resistance_value)).setText(inch);
        // This button both validates the field and draws the corrected curve, so errors appear as
        // dialogs afterwards.
        click(details, R.id.calculate_resistance_button);
    }

    private static void waitForError(String message) {
        // The method polls until the latest dialog is a showing MaterialDialog whose content
        // equals the message exactly. It then dismisses that dialog so later latest-dialog lookups
        // see the next one.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
        ShadowDialog.getLatestDialog().dismiss();
    }
}
