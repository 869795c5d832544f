/*
 * Loads one seeded pump through PumpHelper before each test and checks point lookup, range errors,
 * the pipe-corrected curve and the pipe loss table against figures from the pump's curve.
 * calculatePoint takes the wanted point, the pump and an optional pipe diameter. It returns a
 * PumpSelection holding the pump point and the input point, plus the pipe point and corrected
 * capacities when a pipe is given, and it throws typed errors that expect matches by exact class.
 * The corrected curve is checked against calculatePoint itself, by lifting a head by the pipe loss
 * percentage and looking up the flow at that head.
 */
package com.ixvotix.water_world_pumps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvotix.water_world_pumps.data.database.dao.PumpDao;
import com.ixvotix.water_world_pumps.data.database.helper.PumpHelper;
import com.ixvotix.water_world_pumps.data.database.internal.Data;
import com.ixvotix.water_world_pumps.pointdetails.errors.CapacityOutOfRangeError;
import com.ixvotix.water_world_pumps.pointdetails.errors.LiftOutOfRangeError;
import com.ixvotix.water_world_pumps.pointdetails.errors.RequiredFieldsError;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpSelection;
import com.ixvotix.water_world_pumps.util.DoublePair;
import com.ixvotix.water_world_pumps.util.PipeResistanceCalculator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The rules behind the pump details screen: PumpHelper.calculatePoint, calculateResistanceCapacityList
 * and PipeResistanceCalculator, on the seeded 6-stage 4SD2 pump (flows 0 to 3.3, heads 44 to 19).
 * DoublePair is built as (head, flow).
 */
@RunWith(RobolectricTestRunner.class)
public class PumpPointRulesTest {

    /**
     * Both fields are set anew by loadPump before each test.
     */
    private PumpHelper helper;
    private Pump pump;

    @Before
    public void loadPump() {
        WaterWorldApplication app = (WaterWorldApplication) RuntimeEnvironment.getApplication();
        helper = new PumpHelper(app);
        // The pump is found by series id and stage number; unique() yields the single match, whose
        // id then loads the full pump through the helper.
        Long id = app.getDaoSession().getPumpDao().queryBuilder()
                .where(PumpDao.Properties.SerieId.eq(22L), PumpDao.Properties.Stage_num.eq("6")).unique().getId();
        pump = helper.getPump(id);
    }

    @Test
    public void withoutAPipeAFlowGivesItsHeadAndAHeadItsFlow() throws Exception {
        // The head is null and the flow is 1.5, so the head is looked up from the flow.
        PumpSelection byFlow = helper.calculatePoint(new DoublePair(null, 1.5), pump, null);
        assertPair(1.5, 39, byFlow.getPumpPoint());
        assertEquals(1.5, byFlow.getInputPoint().getCapacity(), 0);
        assertNull(byFlow.getInputPoint().getHead());
        // With no pipe diameter there is no pipe point at all.
        assertNull(byFlow.getPipePoint());

        assertPair(1.5, 39, helper.calculatePoint(new DoublePair(39.0, null), pump, null).getPumpPoint());
        // With both given, the flow decides.
        assertPair(1.2, 41, helper.calculatePoint(new DoublePair(10.0, 1.2), pump, null).getPumpPoint());
    }

    @Test
    public void withAPipeThePumpPointAndThePipePointAreBothGiven() throws Exception {
        // The corrected list is taken separately so the selection's pipe capacities can be
        // compared with it by size.
        List<PumpCapacity> corrected = helper.calculateResistanceCapacityList(1, pump);

        PumpSelection byFlow = helper.calculatePoint(new DoublePair(null, 1.5), pump, 1.0);
        assertPair(1.5, 39, byFlow.getPumpPoint());
        assertEquals(corrected.size(), byFlow.getPipeCapacities().size());
        // The pipe point keeps the input flow, and its head is the pump's 39 m lowered by the pipe
        // loss.
        assertEquals(1.5, byFlow.getPipePoint().getCapacity(), 1e-9);
        assertTrue(byFlow.getPipePoint().getHead() > 34 && byFlow.getPipePoint().getHead() < 39);

        PumpSelection byHead = helper.calculatePoint(new DoublePair(39.0, null), pump, 1.0);
        assertPair(1.5, 39, byHead.getPumpPoint());
        // Comparing with == 39 relies on the corrected entries keeping the pump's table heads
        // unchanged and moving only the flows.
        double correctedFlowAt39 = corrected.stream().filter(c -> c.getPressure() == 39).findFirst().get().getFlow();
        assertPair(correctedFlowAt39, 39, byHead.getPipePoint());
    }

    @Test
    public void missingOrOutOfRangeValuesRaiseTheirErrors() throws Exception {
        // Each bound is crossed by a small step: 3.4 is above the 3.3 max flow, -0.1 is below 0,
        // 44.5 is above the 44 max head and 18 is below 19. A pipe given or not makes no
        // difference to the error.
        expect(RequiredFieldsError.class, new DoublePair(null, null), null);
        expect(RequiredFieldsError.class, new DoublePair(null, null), 1.0);
        expect(CapacityOutOfRangeError.class, new DoublePair(null, 3.4), null);
        expect(CapacityOutOfRangeError.class, new DoublePair(null, -0.1), 1.0);
        expect(LiftOutOfRangeError.class, new DoublePair(44.5, null), null);
        expect(LiftOutOfRangeError.class, new DoublePair(18.0, null), 1.0);
        // The range ends count as inside.
        assertPair(3.3, 19, helper.calculatePoint(new DoublePair(null, 3.3), pump, null).getPumpPoint());
        assertPair(0, 44, helper.calculatePoint(new DoublePair(44.0, null), pump, null).getPumpPoint());
    }

    @Test
    public void theCorrectedCurveKeepsEachHeadAtTheFlowThatLiftsItPlusThePipeLoss() throws Exception {
        // 1 inch: every flow from 0.6 up has a figure; the points below 0.6 m3/h are left out.
        List<PumpCapacity> corrected = helper.calculateResistanceCapacityList(1, pump);
        assertEquals(10, corrected.size());
        PumpCapacity at39 = corrected.stream().filter(c -> c.getPressure() == 39).findFirst().get();
        // calculate(1.5, 1) is 3.834 (checked below), so lifted = 39 + 39 × 3.834 / 100 ≈ 40.495
        // m. The corrected flow at 39 must equal the pump's flow at that lifted head.
        double lifted = 39 + 39 * PipeResistanceCalculator.calculate(1.5, 1) / 100;
        assertEquals(helper.calculatePoint(new DoublePair(lifted, null), pump, null).getPumpPoint().getCapacity(), at39.getFlow(), 1e-9);
        // 0.75 inch: heads lifted above the pump's 44 m (flows 0.6 to 1.2) are left out.
        List<PumpCapacity> narrow = helper.calculateResistanceCapacityList(0.75, pump);
        // Seven are left: the ten points from 0.6 up minus those at 0.6, 0.9 and 1.2. The first
        // point kept is flow 1.5 at 39 m.
        assertEquals(7, narrow.size());
        assertEquals(39, narrow.get(0).getPressure(), 0);
        // 3 inch: the table has no figure for these flows.
        assertTrue(helper.calculateResistanceCapacityList(3, pump).isEmpty());
    }

    @Test
    public void pipeLossComesFromTheTableRowsOrBetweenThemOrIsZero() {
        assertEquals(9.91, PipeResistanceCalculator.calculate(0.6, 0.5), 1e-9);
        assertEquals(3.834, PipeResistanceCalculator.calculate(1.5, 1), 1e-9);
        // Between table rows the result is the mean of the two neighbouring figures, here 9.91 and
        // 20.11, giving 15.01.
        assertEquals((9.91 + 20.11) / 2, PipeResistanceCalculator.calculate(0.75, 0.5), 1e-9);
        // A zero result stands for no figure, and as the 1 inch and 3 inch cases above show,
        // calculateResistanceCapacityList leaves such points out.
        assertEquals(0, PipeResistanceCalculator.calculate(2.4, 0.5), 0);
        assertEquals(0, PipeResistanceCalculator.calculate(2.25, 0.5), 0);
        assertEquals(0, PipeResistanceCalculator.calculate(1.5, 0.8), 0);
        assertEquals(0, PipeResistanceCalculator.calculate(400, 6), 0);
        // Each pipe size loses more as the flow rises.
        for (int j = 0; j < Data.topColumn.length; j++) {
            double before = 0;
            for (double[] row : Data.tableBody) {
                assertTrue(Data.topColumn[j] + " inch", row[j] == 0 || row[j] > before);
                before = row[j] == 0 ? before : row[j];
            }
        }
    }

    private void expect(Class<? extends Throwable> error, DoublePair point, Double pipe) {
        try {
            helper.calculatePoint(point, pump, pipe);
            // fail throws an AssertionError, which is an Error and not an Exception, so it escapes
            // the catch and fails the test.
            fail("no " + error.getSimpleName());
        } catch (Exception e) {
            // The exact class is compared, so a subclass of the expected error does not pass.
            assertEquals(error, e.getClass());
        }
    }

    private static void assertPair(double flow, double head, DoublePair pair) {
        assertEquals(flow, pair.getCapacity(), 1e-6);
        assertEquals(head, pair.getHead(), 1e-6);
    }
}
