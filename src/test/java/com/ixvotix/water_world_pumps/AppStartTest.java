package com.ixvotix.water_world_pumps;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;
import com.ixvotix.water_world_pumps.pumplist.MainFragment;
import com.ixvotix.water_world_pumps.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchSeedsTheDatabaseAndShowsHomeAfterTheSplash() {
        MainActivity activity = Screens.startHome();
        DaoSession session = ((WaterWorldApplication) activity.getApplication()).getDaoSession();

        assertEquals(3, session.getProducerDao().count());
        assertEquals(22, session.getPumpSerieDao().count());
        assertEquals(130 + 14, session.getPumpDao().count());
        assertEquals(99, session.getMotorDao().count());

        assertEquals(View.GONE, activity.findViewById(R.id.gifImgMain).getVisibility());
        MainFragment home = Screens.waitFor(activity, MainFragment.class);
        for (int row : new int[]{R.id.linear_main_pumps, R.id.linear_main_motors, R.id.linear_main_calculator, R.id.linear_main_advance_search}) {
            assertEquals(View.VISIBLE, home.getView().findViewById(row).getVisibility());
        }
    }
}
