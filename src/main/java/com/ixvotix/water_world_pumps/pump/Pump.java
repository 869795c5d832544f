/*
 * Describes one pump model with its duty values and its links to three related kinds of record: a
 * PumpSerie through seriesId, a PumpMotor through motorId, and a list of PumpCapacity points
 * queried by this pump's id. Each relation is fetched lazily through the DaoSession stored by
 * attach. The to-one getters load again whenever their id no longer matches the cached key, while
 * the capacity list is loaded once and then kept. toString calls getSeries, so it needs an
 * attached session or a series already given through setSeries.
 */
package com.ixvotix.water_world_pumps.pump;

import com.ixvotix.water_world_pumps.base.BaseEntity;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class Pump extends BaseEntity {

    private Long id;
    private String name;
    private Double flowRate;
    private Double head;

    private String model;
    private Double maxFlow;
    private Long seriesId;
    private Long motorId;
    private String description;

    private Double maxHeight;
    private Double minHeight;

    /** Session used to resolve relations. */
    private transient DaoSession daoSession;

    private PumpSerie series;
    /**
     * Key series was resolved for; only getSeries and setSeries change it, so changing seriesId
     * alone causes a fresh load.
     */
    private transient Long seriesIdCache;

    private PumpMotor motor;
    /**
     * Key motor was resolved for, kept in step by getMotor and setMotor only.
     */
    private transient Long motorIdCache;

    /**
     * Filled once by getCapacities and never reset, so later database changes to this pump's
     * capacities do not show in this instance.
     */
    private List<PumpCapacity> capacities;

    public Pump() {
    }

    /**
     * maxFlow, maxHeight and minHeight are not set here and stay null until their setters run.
     */
    public Pump(Long id, String name, Double flowRate, Double head, String model, String description, Long seriesId, Long motorId) {
        this.id = id;
        this.name = name;
        this.flowRate = flowRate;
        this.head = head;
        this.model = model;
        this.description = description;
        this.seriesId = seriesId;
        this.motorId = motorId;
    }

    /** Binds this entity to the given session. */
    @Override
    public void attach(DaoSession daoSession) {
        // Shared by all three lazy getters; without it they throw DaoException whenever a load is
        // needed.
        this.daoSession = daoSession;
        if (daoSession != null) {
            daoSession.getPumpDao();
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getFlowRate() {
        return flowRate;
    }

    public void setFlowRate(Double flowRate) {
        this.flowRate = flowRate;
    }

    public Double getHead() {
        return head;
    }

    public void setHead(Double head) {
        this.head = head;
    }

    public String getModel() {
        return model;
    }

    public Double getMaxFlow() {
        return maxFlow;
    }

    public void setMaxFlow(Double maxFlow) {
        this.maxFlow = maxFlow;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Double getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(Double minHeight) {
        this.minHeight = minHeight;
    }

    public Double getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(Double maxHeight) {
        this.maxHeight = maxHeight;
    }

    public Long getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    public Long getMotorId() {
        return motorId;
    }

    public void setMotorId(Long motorId) {
        this.motorId = motorId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** To-one relationship, resolved on first access. */
    public PumpSerie getSeries() {
        Long __key = this.seriesId;
        // Loads when no key is cached or seriesId changed; a null seriesId goes to the session on
        // every call.
        if (seriesIdCache == null || !seriesIdCache.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock; only series and its key are assigned together under
            // it.
            PumpSerie seriesNew = daoSession.getPumpSerieDao().load(__key);
            synchronized (this) {
                series = seriesNew;
            	seriesIdCache = __key;
            }
        }
        return series;
    }

    public void setSeries(PumpSerie series) {
        synchronized (this) {
            this.series = series;
            seriesId = series == null ? null : series.getId();
            seriesIdCache = seriesId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public PumpMotor getMotor() {
        Long __key = this.motorId;
        // Same rule as getSeries: with motorIdCache 2 and motorId 2 the cached motor is returned
        // without touching the session, while motorId 3 forces a load.
        if (motorIdCache == null || !motorIdCache.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PumpMotor motorNew = daoSession.getPumpMotorDao().load(__key);
            synchronized (this) {
                motor = motorNew;
            	motorIdCache = __key;
            }
        }
        return motor;
    }

    public void setMotor(PumpMotor motor) {
        synchronized (this) {
            this.motor = motor;
            // Setting the id and the cache together lets getMotor return this object without a
            // load, as long as the motor has an id.
            motorId = motor == null ? null : motor.getId();
            motorIdCache = motorId;
        }
    }

    /** To-many relationship, resolved on first access. Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<PumpCapacity> getCapacities() {
        // Only a null list triggers the query; the pump id is not compared, so after setId the
        // earlier list is still returned.
        if (capacities == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries the capacities by this pump's id, outside the lock.
            List<PumpCapacity> capacitiesNew = daoSession.getPumpCapacityDao()._queryPump_PumpCapacityList(id);
            synchronized (this) {
                // Checked again under the lock, so when two threads load at once the first stored
                // list is kept and both callers return it.
                if(capacities == null) {
                    capacities = capacitiesNew;
                }
            }
        }
        return capacities;
    }

    @Override
    public String toString() {
        // Builds "series name/pump name", e.g. "S4/P12". If getSeries returns null, the getName
        // call throws NullPointerException; a detached pump with no cached series throws
        // DaoException instead.
        return getSeries().getName() + "/" + name;
    }
}
