/*
 * Describes a pump series, its producer and its pumps, and derives flow ranges from the pumps'
 * capacity curves. The producer and the pump list load lazily through the session stored by
 * attach. getMaxFlow walks every pump's capacities unless setCachedMaxFlow supplied a value first.
 * getMarginRange and getWorkingRange both use getMaxFlow minus getMinFlow, so on a detached series
 * with no preset maximum and no loaded pumps they throw DaoException.
 */
package com.ixvotix.water_world_pumps.pump;

import com.ixvotix.water_world_pumps.base.BaseEntity;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class PumpSerie extends BaseEntity {

    private Long id;
    private String name;
    private Double inchSize;
    private Long producerId;
    /**
     * Starts at 0.0 and has no setter, so every range is measured from zero flow.
     */
    private Double minFlow = 0.0;
    /**
     * When non-null, getMaxFlow returns it as is; the scanned maximum is never stored here.
     */
    private Double cachedMaxFlow;

    /** Session used to resolve relations. */
    private transient DaoSession daoSession;

    private Producer producer;
    private transient Long producerIdCache;

    /**
     * Loaded once by getPumps and never refreshed.
     */
    private List<Pump> pumps;

    public PumpSerie() {
    }

    public PumpSerie(Long id, String name, Double inchSize, Long producerId) {
        this.id = id;
        this.name = name;
        this.inchSize = inchSize;
        this.producerId = producerId;
    }

    /** Binds this entity to the given session. */
    @Override
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        if (daoSession != null) {
            daoSession.getPumpSerieDao();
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

    public Double getInchSize() {
        return inchSize;
    }

    public void setInchSize(Double inchSize) {
        this.inchSize = inchSize;
    }

    public Long getProducerId() {
        return producerId;
    }

    public void setProducerId(Long producerId) {
        this.producerId = producerId;
    }

    public Double getMinFlow() {
        return minFlow;
    }

    /** Returns the preset maximum flow, or else the highest flow over all pumps' capacities. */
    public Double getMaxFlow() {
        if (cachedMaxFlow != null) {
            return cachedMaxFlow;
        }

        // Starts at 0.0, so a series with no pumps or no capacity points reports 0.0. Each call
        // without a preset value rescans all pumps.
        Double max = 0.0;
        for (Pump pump : getPumps()) {
            for (PumpCapacity capacity : pump.getCapacities()) {
                // Unboxes the flow, so a capacity with a null flow throws NullPointerException.
                // For example, flows 10, 25 and 18 give 25.
                if (capacity.getFlow() > max) {
                    max = capacity.getFlow();
                }
            }
        }
        return max;
    }

    public Double getMarginRange(){
        // 30% of the span: max 50 and min 0 give 15.0.
        return (getMaxFlow() - getMinFlow()) * 0.3d;
    }

    public Double getWorkingRange(){
        Double range = (getMaxFlow() - getMinFlow());
        // The remaining 70% of the span: a span of 50 gives 35.0, so the margin and working ranges
        // add up to the span.
        return range - range*0.3d ;
    }
    public void setCachedMaxFlow(Double cachedMaxFlow) {
        this.cachedMaxFlow = cachedMaxFlow;
    }

    /** To-one relationship, resolved on first access. */
    public Producer getProducer() {
        Long __key = this.producerId;
        // Same rule as the other to-one getters: a changed or null producerId goes back to the
        // session.
        if (producerIdCache == null || !producerIdCache.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Producer producerNew = daoSession.getProducerDao().load(__key);
            synchronized (this) {
                producer = producerNew;
            	producerIdCache = __key;
            }
        }
        return producer;
    }

    public void setProducer(Producer producer) {
        synchronized (this) {
            this.producer = producer;
            producerId = producer == null ? null : producer.getId();
            // Setting the id and the cache together lets getProducer return this object without a
            // load, as long as it has an id.
            producerIdCache = producerId;
        }
    }

    /** To-many relationship, resolved on first access. Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Pump> getPumps() {
        if (pumps == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries the pumps by this series' id, outside the lock.
            List<Pump> pumpsNew = daoSession.getPumpDao()._queryPumpSerie_PumpList(id);
            synchronized (this) {
                // Checked again under the lock, so a list stored first by another thread is kept.
                if(pumps == null) {
                    pumps = pumpsNew;
                }
            }
        }
        return pumps;
    }
}
