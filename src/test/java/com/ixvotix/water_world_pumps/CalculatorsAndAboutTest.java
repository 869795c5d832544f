/*
 * Robolectric tests of the three calculator screens and the two about screens, driven through the
 * real UI. Helpers open a calculator from the home calculator row's menu dialog, fill the length,
 * capacity and size fields, click calculate, and return with the action bar. The tests check
 * results for single-phase and three-phase input, field errors on empty input, and the messages
 * for text that is not a number. Each test starts home again, so no state carries over between
 * tests.
 */
package com.ixvotix.water_world_pumps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import com.ixvotix.water_world_pumps.about.AboutCompanyFragment;
import com.ixvotix.water_world_pumps.calculator.CalculatorFragment;
import com.ixvotix.water_world_pumps.calculator.PipeResistanceFragment;
import com.ixvotix.water_world_pumps.calculator.VoltageDropFragment;
import com.ixvotix.water_world_pumps.pumplist.MainFragment;
import com.ixvotix.water_world_pumps.ui.MainActivity;
import com.ixvotix.water_world_pumps.ui.about.AboutDeveloperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsAndAboutTest {
    /**
     * This must equal the app's empty-field error text character for character, because it is
     * compared with EditText.getError.
     */
    private static final String EMPTY = "لا يمكن ترك هذا الحقل فارغ";

    /** Home -> calculator row -> the menu item with this id; returns the screen it opens. */
    private static <T extends Fragment> T openCalculator(MainActivity activity, int item, Class<T> type) {
        Screens.waitFor(activity, MainFragment.class).getView().findViewById(R.id.linear_main_calculator).performClick();
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(item)).performClick();
        return Screens.waitFor(activity, type);
    }

    /** Fills the fields (null leaves one empty), picks the phase when the screen has one, clicks calculate. */
    private static View calculate(Fragment screen, boolean threePhase, String length, String capacity, String size) {
        View root = screen.getView();
        // Passing false leaves the phase choice as the screen opened it; only three-phase is
        // clicked.
        if (threePhase) {
            root.findViewById(R.id.radbtn_tripartite).performClick();
        }
        int[] ids = {R.id.editText_calculator_length, R.id.editText_calculator_capacity, R.id.editText_calculator_size};
        String[] values = {length, capacity, size};
        // ids and values are paired by index. A null value leaves that field empty, which is how
        // the empty-field test triggers validation.
        for (int i = 0; i < ids.length; i++) {
            if (values[i] != null) {
                ((EditText) root.findViewById(ids[i])).setText(values[i]);
            }
        }
        root.findViewById(R.id.btn_calculator).performClick();
        return root;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        // Depth-first search in child order. The instanceof check in the loop condition ends the
        // loop at once for a view that is not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the bar and checks that home is back. */
    private static void back(MainActivity activity, Fragment screen) {
        // The bar's frame works as the back control; waitFor then confirms home is showing again.
        screen.getView().findViewById(R.id.frame_actionbar).performClick();
        Screens.waitFor(activity, MainFragment.class);
    }

    @Test
    public void voltageDropGivesRemainingVoltageAndPercent() {
        MainActivity activity = Screens.startHome();
        VoltageDropFragment screen = openCalculator(activity, R.id.btn_voltage_drop_calculator, VoltageDropFragment.class);
        View root = calculate(screen, false, "100", "1", "4");
        // The two results agree with each other: 216.97 is 98.62% of 220, a drop of 1.38%.
        assertEquals("216.97", text(root, R.id.txtv_calculator_result));
        assertEquals("1.38%", text(root, R.id.txtv_calculator_result_percent));
        back(activity, screen);
    }

    @Test
    public void cableSectionFromLengthAndPower() {
        MainActivity activity = Screens.startHome();
        CalculatorFragment screen = openCalculator(activity, R.id.btn_cable_clip_calculator, CalculatorFragment.class);
        // The cable screen is called with no size, so its size field stays empty.
        assertEquals("1.38", text(calculate(screen, false, "200", "1", null), R.id.txtv_calculator_result));
        back(activity, screen);
    }

    @Test
    public void pipeResistanceFromFlowAndPipeSize() {
        MainActivity activity = Screens.startHome();
        PipeResistanceFragment screen = openCalculator(activity, R.id.btn_pipe_resistance_calculator, PipeResistanceFragment.class);
        // On this screen the length field carries the flow (0.6) and the capacity field the pipe
        // size (0.5). The expected 9.91 matches the example for
        // PipeResistanceCalculator.calculate(0.6, 0.5).
        assertEquals("9.91", text(calculate(screen, false, "0.6", "0.5", null), R.id.txtv_calculator_result));
        back(activity, screen);
    }

    @Test
    public void threePhaseUses380VoltsInBothPhasedCalculators() {
        MainActivity activity = Screens.startHome();
        // i = 746/(380.6*0.85) -> 2.31; 1.73*200*2.31*0.85/(56*0.08*380) = 0.399
        CalculatorFragment cable = openCalculator(activity, R.id.btn_cable_clip_calculator, CalculatorFragment.class);
        // 0.399 rounds to 0.40 at two decimals and shows as "0.4", so trailing zeros are dropped.
        assertEquals("0.4", text(calculate(cable, true, "200", "1", null), R.id.txtv_calculator_result));
        back(activity, cable);
        // i = 746/(380.6*0.9) -> 2.18; out = 1.73*100*2.18*0.9/(56*4*380) = 0.003988; 380*(1-out)
        VoltageDropFragment drop = openCalculator(activity, R.id.btn_voltage_drop_calculator, VoltageDropFragment.class);
        View root = calculate(drop, true, "100", "1", "4");
        assertEquals("378.48", text(root, R.id.txtv_calculator_result));
        // out = 0.003988 is 0.3988%, shown as "0.4%". 380 × (1 − 0.003988) = 378.4846, shown as
        // "378.48".
        assertEquals("0.4%", text(root, R.id.txtv_calculator_result_percent));
        assertEquals("هبوط الجهد (من 380 فولت)", text(root, R.id.txtv_calculator_volt_title));
    }

    @Test
    public void emptyFieldShowsTheMessageOnItAndComputesNothing() {
        MainActivity activity = Screens.startHome();
        // Each row holds the menu entry, the screen class and the size value. The voltage drop
        // screen gets "4" so that capacity is its only empty field.
        Object[][] screens = {
                {R.id.btn_voltage_drop_calculator, VoltageDropFragment.class, "4"},
                {R.id.btn_cable_clip_calculator, CalculatorFragment.class, null},
                {R.id.btn_pipe_resistance_calculator, PipeResistanceFragment.class, null},
        };
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Fragment screen = openCalculator(activity, (Integer) s[0], (Class<Fragment>) s[1]);
            View root = calculate(screen, false, "100", null, (String) s[2]);
            // The class name is the failure message, so a failing row names its screen. Only the
            // empty capacity field may carry the error, not the filled length field.
            assertEquals(s[1].toString(), EMPTY, String.valueOf(((EditText) root.findViewById(R.id.editText_calculator_capacity)).getError()));
            assertNull(((EditText) root.findViewById(R.id.editText_calculator_length)).getError());
            assertEquals("", text(root, R.id.txtv_calculator_result));
            back(activity, screen);
        }
    }

    @Test
    public void textThatIsNoNumberAsksToCheckTheValuesAndComputesNothing() {
        MainActivity activity = Screens.startHome();
        // "." and "-" pass the empty check but are not numbers, so the screens must reject them at
        // parsing. For voltage drop the bad value is in the capacity field; for the other two it
        // is in the length field.
        View root = calculate(openCalculator(activity, R.id.btn_voltage_drop_calculator, VoltageDropFragment.class), false, "100", ".", "4");
        assertEquals("يرجى التأكد من القيم المدخلة", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(root, R.id.txtv_calculator_result));
        back(activity, Screens.current(activity));
        // Resetting the toasts stops the cable check below from reading the voltage drop toast
        // again.
        ShadowToast.reset();
        root = calculate(openCalculator(activity, R.id.btn_cable_clip_calculator, CalculatorFragment.class), false, "-", "1", null);
        assertEquals("يرجى التأكد من القيم المدخلة", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(root, R.id.txtv_calculator_result));
        back(activity, Screens.current(activity));
        root = calculate(openCalculator(activity, R.id.btn_pipe_resistance_calculator, PipeResistanceFragment.class), false, ".", "1", null);
        // The pipe resistance screen reports bad input with a MaterialDialog instead of a toast.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("", text(root, R.id.txtv_calculator_result));
    }

    @Test
    public void logosOpenTheAboutScreensAndTheBarReturns() {
        MainActivity activity = Screens.startHome();
        // Each row holds the logo's view id, the screen it must open, and a text that screen must
        // contain.
        Object[][] logos = {
                {R.id.img_ferat, AboutCompanyFragment.class, "الشركة"},
                {R.id.img_ixvotix, AboutDeveloperFragment.class, "المطور"},
        };
        for (Object[] logo : logos) {
            Screens.waitFor(activity, MainFragment.class).getView().findViewById((Integer) logo[0]).performClick();
            @SuppressWarnings("unchecked")
            Fragment screen = Screens.waitFor(activity, (Class<Fragment>) logo[1]);
            List<String> texts = new ArrayList<>();
            Screens.collectTexts(screen.getView(), texts);
            assertTrue(texts.toString(), texts.contains(logo[2]));
            ImageView image = firstImage(screen.getView());
            // A missing image is mapped to null, so the same assertion fails both when there is no
            // ImageView and when it has no drawable.
            assertNotNull(logo[1].toString(), image == null ? null : image.getDrawable());
            back(activity, screen);
        }
    }
}
