/*
 * Holds the two pump lists a search yields, closest and furthest, which the presenter passes to
 * the view; both stay null until their setters run.
 */
package com.ixvotix.water_world_pumps.calculation;

import com.ixvotix.water_world_pumps.pump.Pump;

import java.util.List;

public class SearchResult {

    private List<Pump> closest;
    private List<Pump> furthest;

    public List<Pump> getClosest() {
        return closest;
    }

    public List<Pump> getFurthest() {
        return furthest;
    }

    public void setClosest(List<Pump> closest) {
        this.closest = closest;
    }

    public void setFurthest(List<Pump> furthest) {
        this.furthest = furthest;
    }
}
