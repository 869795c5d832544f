/*
 * Holds the series the user tapped; PumpSeriesFragment fills it in and passes it to
 * replaceFragment for the next screen.
 */
package com.ixvotix.water_world_pumps.pumpseries;

import com.ixvotix.water_world_pumps.base.BaseModel;
import com.ixvotix.water_world_pumps.pump.PumpSerie;

public class PumpSeriesSelection extends BaseModel {
    private PumpSerie selectedSeries;

    public PumpSerie getSelectedSeries() {
        return selectedSeries;
    }

    public void setSelectedSeries(PumpSerie selectedSeries) {
        this.selectedSeries = selectedSeries;
    }
}
