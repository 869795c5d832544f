/*
 * Contract through which PumpSeriesPresenter delivers the loaded list of pump series to its
 * screen.
 */
package com.ixvotix.water_world_pumps.pumpseries;

import com.ixvotix.water_world_pumps.base.PresenterView;
import com.ixvotix.water_world_pumps.pump.PumpSerie;

import java.util.List;

public interface PumpSeriesView extends PresenterView {
    void showSeries(List<PumpSerie> result);
}
