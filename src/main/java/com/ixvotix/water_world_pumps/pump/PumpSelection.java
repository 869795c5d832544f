/*
 * Groups three DoublePair points (input, pipe and pump) with a list of PumpCapacity points for the
 * pipe, so they can travel together as one value.
 */
package com.ixvotix.water_world_pumps.pump;

import com.ixvotix.water_world_pumps.util.DoublePair;

import java.util.List;

/**
 * Plain holder of a calculation's points and pipe curve, with no checks or defaults. Every field
 * is null until set.
 */
public class PumpSelection {

    private DoublePair inputPoint;

    /**
     * Stored and returned as the same list reference, so changes a caller makes to the list show
     * through here.
     */
    private List<PumpCapacity> pipeCapacities;

    private DoublePair pipePoint;

    private DoublePair pumpPoint;

    public DoublePair getPumpPoint() {
        return pumpPoint;
    }

    public void setPumpPoint(DoublePair pumpPoint) {
        this.pumpPoint = pumpPoint;
    }

    public List<PumpCapacity> getPipeCapacities() {
        return pipeCapacities;
    }

    public void setPipeCapacities(List<PumpCapacity> pipeCapacities) {
        this.pipeCapacities = pipeCapacities;
    }

    public DoublePair getPipePoint() {
        return pipePoint;
    }

    public void setPipePoint(DoublePair pipePoint) {
        this.pipePoint = pipePoint;
    }

    public DoublePair getInputPoint() {
        return inputPoint;
    }

    public void setInputPoint(DoublePair inputPoint) {
        this.inputPoint = inputPoint;
    }

}
