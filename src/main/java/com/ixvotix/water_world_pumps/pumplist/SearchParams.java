/*
 * Mutable holder for one search or navigation request: optional power, depth and flow rate, where
 * null means not entered, plus a selected pump, a category code and a motor-or-pump flag.
 * MainFragment fills an instance and passes it with each screen change.
 */
package com.ixvotix.water_world_pumps.pumplist;

import com.ixvotix.water_world_pumps.base.BaseModel;
import com.ixvotix.water_world_pumps.pump.Pump;

public class SearchParams extends BaseModel {
    private Double power;
    private Double depth;
    private Double flowRate;
    private Pump pump;
    private Long category;

    public Double getFlowRate() {

        return flowRate;
    }

    public Double getDepth() {
        return depth;
    }

    public Double getPower() {
        return power;
    }

    public Long getCategory() {
        return category;
    }

    public Pump getPump() {
        return pump;
    }

    public boolean isMotorSearch() {

        return motorSearch;
    }

    /**
     * Defaults to false until setMotorSearch is called, so a new instance describes a pump search.
     */
    private boolean motorSearch;


    public void setFlowRate(Double flowRate) {
        this.flowRate = flowRate;
    }

    public void setDepth(Double depth) {
        this.depth = depth;
    }

    public void setPower(Double power) {
        this.power = power;
    }

    public void setCategory(Long category) {
        this.category = category;
    }

    public void setPump(Pump pump) {
        this.pump = pump;
    }

    public void setMotorSearch(boolean motorSearch) {
        this.motorSearch = motorSearch;
    }


}
