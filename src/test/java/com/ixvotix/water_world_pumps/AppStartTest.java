/*
 * Robolectric tests of the app's start. They check that the first start seeds fixed row counts,
 * that every seeded curve falls as flow rises, and that the splash hides and the four home rows
 * show. A second test checks that calling the Application's onCreate again keeps rows written
 * after seeding.
 */
package com.ixvotix.water_world_pumps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;
import com.ixvotix.water_world_pumps.data.database.dao.MotorDao;
import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pumplist.MainFragment;
import com.ixvotix.water_world_pumps.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchSeedsTheDatabaseAndShowsHomeAfterTheSplash() {
        MainActivity activity = Screens.startHome();
        DaoSession session = ((WaterWorldApplication) activity.getApplication()).getDaoSession();

        assertEquals(3, session.getProducerDao().count());
        assertEquals(22, session.getPumpSerieDao().count());
        // The 14 matches the number of objects in PumpCurveData.pumpDataSet; the other 129 pumps
        // come from the rest of the seed.
        assertEquals(129 + 14, session.getPumpDao().count());
        assertEquals(99, session.getMotorDao().count());
        // Every data set's normal current is kept, whichever spelling its key has.
        assertEquals(0, session.getMotorDao().queryBuilder().where(MotorDao.Properties.NormalCurrent.isNull()).count());
        // Each pump's head falls as its flow rises.
        for (Pump pump : session.getPumpDao().loadAll()) {
            List<PumpCapacity> points = pump.getCapacities();
            // The loop starts at 1 so each point is compared with the one before it. Equal
            // pressures pass, so flat stretches are allowed.
            for (int i = 1; i < points.size(); i++) {
                assertTrue(pump + " at " + points.get(i).getFlow(), points.get(i).getPressure() <= points.get(i - 1).getPressure());
            }
        }

        // The splash image must already be hidden by the time startHome returns.
        assertEquals(View.GONE, activity.findViewById(R.id.gifImgMain).getVisibility());
        MainFragment home = Screens.waitFor(activity, MainFragment.class);
        for (int row : new int[]{R.id.linear_main_pumps, R.id.linear_main_motors, R.id.linear_main_calculator, R.id.linear_main_advance_search}) {
            assertEquals(View.VISIBLE, home.getView().findViewById(row).getVisibility());
        }
    }

    @Test
    public void aSecondStartKeepsTheDatabaseTheFirstOneMade() {
        WaterWorldApplication app = (WaterWorldApplication) RuntimeEnvironment.getApplication();
        Motor added = new Motor();
        added.setCode("X");
        // This extra motor is written before onCreate runs again. If the second start reseeded or
        // cleared the table, the count below would not be 100.
        app.getDaoSession().getMotorDao().insert(added);

        // Calling onCreate on the same application object stands for a later launch against the
        // existing database.
        app.onCreate();
        assertEquals(99 + 1, app.getDaoSession().getMotorDao().count());
    }
}
