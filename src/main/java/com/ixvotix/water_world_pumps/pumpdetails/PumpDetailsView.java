/*
 * Callbacks that the details screen implements to receive a loaded pump, its curve with calculated
 * points, or a pipe-corrected capacity list.
 */
package com.ixvotix.water_world_pumps.pumpdetails;

import com.ixvotix.water_world_pumps.base.PresenterView;
import com.ixvotix.water_world_pumps.pump.PumpSelection;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;

import java.util.List;

public interface PumpDetailsView extends PresenterView {
    void showCurves(PumpSelection pumpSelection);
    void showPumpList(List<PumpCapacity> capacities);
    void showPump(Pump pump);
}
