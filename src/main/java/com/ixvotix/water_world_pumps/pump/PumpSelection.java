package com.ixvotix.water_world_pumps.pump;

import com.ixvotix.water_world_pumps.util.DoublePair;

import java.util.List;

/**
 * Plain holder of unit pairs and a capacity list, with no checks or defaults. Every field is null
 * until set.
 */
public class PumpSelection {

    private DoublePair powerUnit;

    private List<PumpCapacity> capacities;

    private DoublePair headUnit;

    private DoublePair flowUnit;

    public DoublePair getFlowUnit() {
        return flowUnit;
    }

    public void setFlowUnit(DoublePair flowUnit) {
        this.flowUnit = flowUnit;
    }

    public List<PumpCapacity> getCapacities() {
        return capacities;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show here.
     */
    public void setCapacities(List<PumpCapacity> capacities) {
        this.capacities = capacities;
    }

    public DoublePair getHeadUnit() {
        return headUnit;
    }

    public void setHeadUnit(DoublePair headUnit) {
        this.headUnit = headUnit;
    }

    public DoublePair getPowerUnit() {
        return powerUnit;
    }

    public void setPowerUnit(DoublePair powerUnit) {
        this.powerUnit = powerUnit;
    }

}
