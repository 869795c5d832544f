package com.ixvotix.water_world_pumps.calculation;

import com.ixvotix.water_world_pumps.base.BaseModel;
import com.ixvotix.water_world_pumps.pump.Pump;

public class SearchRequest extends BaseModel {

    /**
     * item and depth stay null until their setters run. setFlowRate leaves both unchanged.
     */
    private Pump item;
    private Double depth;

    public Pump getItem() {
        return item;
    }

    public Double getDepth() {
        return depth;
    }

    public void setFlowRate(Double flowRate) {
        // The value is not stored.
    }

    public void setItem(Pump item) {
        this.item = item;
    }

    public void setDepth(Double depth) {
        this.depth = depth;
    }
}
