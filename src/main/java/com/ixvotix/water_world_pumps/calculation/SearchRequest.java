package com.ixvotix.water_world_pumps.calculation;

import com.ixvotix.water_world_pumps.base.BaseModel;
import com.ixvotix.water_world_pumps.pump.Pump;

public class SearchRequest extends BaseModel {

    /**
     * item and longitude stay null until their setters run. setLatitude leaves both unchanged.
     */
    private Pump item;
    private Double longitude;

    public Pump getItem() {
        return item;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLatitude(Double latitude) {
        // The value is not stored.
    }

    public void setItem(Pump item) {
        this.item = item;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
