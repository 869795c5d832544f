/*
 * Holds the electrical values of a pump's motor (power, horsePower and current) with the pumpId of
 * its pump. Pump.getMotor loads it by the pump's motorId, so the link is stored on both sides:
 * motorId on Pump and pumpId here. Nothing in this class keeps the two in step. attach only looks
 * up the DAO without storing the session, and setPump copies just the pump's id.
 */
package com.ixvotix.water_world_pumps.pump;

import com.ixvotix.water_world_pumps.base.BaseEntity;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;

public class PumpMotor extends BaseEntity {

    private Long id;
    private Double power;
    private Double horsePower;
    private Double current;
    private Long pumpId;

    public PumpMotor() {
    }

    public PumpMotor(Long id, Double power, Double horsePower, Double current, Long pumpId) {
        this.id = id;
        this.power = power;
        this.horsePower = horsePower;
        this.current = current;
        this.pumpId = pumpId;
    }

    /** Looks up this entity's DAO in the given session. */
    @Override
    public void attach(DaoSession daoSession) {
        if (daoSession != null) {
            daoSession.getPumpMotorDao();
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getPower() {
        return power;
    }

    public void setPower(Double power) {
        this.power = power;
    }

    public Double getHorsePower() {
        return horsePower;
    }

    public void setHorsePower(Double horsePower) {
        this.horsePower = horsePower;
    }

    public Double getCurrent() {
        return current;
    }

    public void setCurrent(Double current) {
        this.current = current;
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

}
