/*
 * View contract for the pump list screen; the presenter delivers the loaded pumps through
 * showPumps.
 */
package com.ixvotix.water_world_pumps.pumpcurve;

import com.ixvotix.water_world_pumps.base.PresenterView;
import com.ixvotix.water_world_pumps.pump.Pump;

import java.util.List;

public interface PumpListView extends PresenterView {
    void showPumps(List<Pump> pumps);
}
