package com.ixvotix.water_world_pumps.pumpdetails;

import com.ixvotix.water_world_pumps.base.BaseModel;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.util.DoublePair;

/**
 * Bundles a pump with a maximum capacity and a DoublePair configuration. Each field stays null
 * until it is set.
 */
public class PumpDetailsSelection extends BaseModel {

    private Pump pump;
    private Double maxCapacity;
    private DoublePair pumpConfig;

    public Pump getPump() {
        return pump;
    }
    public Double getMaxCapacity() {
        return maxCapacity;
    }
    public DoublePair getPumpConfig() {
        return pumpConfig;
    }

    public void setPump(Pump pump) {
        this.pump = pump;
    }
    public void setMaxCapacity(Double maxCapacity) {
        this.maxCapacity = maxCapacity;
    }
    public void setPumpConfig(DoublePair pumpConfig) {
        this.pumpConfig = pumpConfig;
    }
}
