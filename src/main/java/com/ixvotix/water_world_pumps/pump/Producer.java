/*
 * Holds a producer's id, name and country as a plain record with no relations of its own. attach
 * only asks the session for the Producer DAO and stores nothing. PumpSerie.getProducer loads
 * producers by id, and MotorSeries.setProducer reads only their id.
 */
package com.ixvotix.water_world_pumps.pump;

import com.ixvotix.water_world_pumps.base.BaseEntity;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;

public class Producer extends BaseEntity {

    private Long id;
    private String name;
    private String country;

    public Producer() {
    }

    public Producer(Long id, String name, String country) {
        this.id = id;
        this.name = name;
        this.country = country;
    }

    /** Looks up this entity's DAO in the given session. */
    @Override
    public void attach(DaoSession daoSession) {
        // A null session is ignored.
        if (daoSession != null) {
            daoSession.getProducerDao();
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

}
