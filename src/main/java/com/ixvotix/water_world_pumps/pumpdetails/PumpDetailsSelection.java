package com.ixvotix.water_world_pumps.pumpdetails;

import com.ixvotix.water_world_pumps.base.BaseModel;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.util.DoublePair;

/**
 * Bundles a pump with the input point and the pipe size in inches last used on its details
 * screen. Each field stays null until it is set.
 */
public class PumpDetailsSelection extends BaseModel {

    private Pump pump;
    private Double pipeSizeInch;
    private DoublePair inputPoint;

    public Pump getPump() {
        return pump;
    }
    public Double getPipeSizeInch() {
        return pipeSizeInch;
    }
    public DoublePair getInputPoint() {
        return inputPoint;
    }

    public void setPump(Pump pump) {
        this.pump = pump;
    }
    public void setPipeSizeInch(Double pipeSizeInch) {
        this.pipeSizeInch = pipeSizeInch;
    }
    public void setInputPoint(DoublePair inputPoint) {
        this.inputPoint = inputPoint;
    }
}
