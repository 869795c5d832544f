/*
 * Holds a motor series' name and the producerId that ties it to a Producer. It keeps neither a
 * session nor a Producer object: attach only asks the session for the MotorSeries DAO and stores
 * nothing, and setProducer copies only the producer's id.
 */
package com.ixvotix.water_world_pumps.pump;

import com.ixvotix.water_world_pumps.base.BaseEntity;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;

public class MotorSeries extends BaseEntity {

    private Long id;
    private String name;
    private Long producerId;

    public MotorSeries() {
    }

    public MotorSeries(Long id, String name, Long producerId) {
        this.id = id;
        this.name = name;
        this.producerId = producerId;
    }

    /** Looks up this entity's DAO in the given session. */
    @Override
    public void attach(DaoSession daoSession) {
        if (daoSession != null) {
            daoSession.getMotorSeriesDao();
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

    public Long getProducerId() {
        return producerId;
    }

    public void setProducerId(Long producerId) {
        this.producerId = producerId;
    }

    public void setProducer(Producer producer) {
        synchronized (this) {
            // Both a null producer and a producer whose id is still null leave producerId null.
            producerId = producer == null ? null : producer.getId();
        }
    }

}
