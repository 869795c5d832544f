/*
 * Serializable base for entities, with an attach hook that does nothing unless a subclass
 * overrides it.
 */
package com.ixvotix.water_world_pumps.base;

import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;

import java.io.Serializable;

public abstract class BaseEntity implements Serializable {

    public void attach(DaoSession daoSession) {
    }
}
