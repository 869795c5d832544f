/*
 * Holds one flow and pressure point of a capacity curve, with the pumpId of the pump it belongs
 * to. Pump.getCapacities collects these points by pumpId, PumpSerie.getMaxFlow scans their flow
 * values, and PumpSelection carries a list of them for a pipe. attach only looks up the DAO, no
 * session or Pump object is kept, and setPump copies just the pump's id.
 */
package com.ixvotix.water_world_pumps.pump;

import com.ixvotix.water_world_pumps.base.BaseEntity;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;

public class PumpCapacity extends BaseEntity {

    private Long id;
    private Double flow;
    private Double pressure;
    private Long pumpId;

    public PumpCapacity() {
    }

    public PumpCapacity(Long id, Double flow, Double pressure, Long pumpId) {
        this.id = id;
        this.flow = flow;
        this.pressure = pressure;
        this.pumpId = pumpId;
    }

    /** Looks up this entity's DAO in the given session. */
    @Override
    public void attach(DaoSession daoSession) {
        if (daoSession != null) {
            daoSession.getPumpCapacityDao();
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getFlow() {
        return flow;
    }

    public void setFlow(Double flow) {
        this.flow = flow;
    }

    public Double getPressure() {
        return pressure;
    }

    public void setPressure(Double pressure) {
        this.pressure = pressure;
    }

    public Long getPumpId() {
        return pumpId;
    }

    public void setPumpId(Long pumpId) {
        this.pumpId = pumpId;
    }

    public void setPump(Pump pump) {
        synchronized (this) {
            // A null pump, or one not yet given an id, leaves pumpId null.
            pumpId = (pump == null) ? null : pump.getId();
        }
    }

    @Override
    public String toString() {
        // Prints flow and pressure joined by a comma, e.g. "12.5,30.0"; a null value prints as
        // "null".
        return flow + "," + pressure;
    }
}
