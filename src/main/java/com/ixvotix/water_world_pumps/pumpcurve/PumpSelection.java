/*
 * Model passed to the pump details screen that carries the pump the user tapped; it stays null
 * until setSelectedPump is called.
 */
package com.ixvotix.water_world_pumps.pumpcurve;

import com.ixvotix.water_world_pumps.base.BaseModel;
import com.ixvotix.water_world_pumps.pump.Pump;

public class PumpSelection extends BaseModel {
    private Pump selectedPump;

    public Pump getSelectedPump() {
        return selectedPump;
    }

    public void setSelectedPump(Pump selectedPump) {
        this.selectedPump = selectedPump;
    }
}
