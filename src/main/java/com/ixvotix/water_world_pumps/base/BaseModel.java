/*
 * Serializable base for models that replaceFragment passes between fragments; onIdSelected is a
 * hook that does nothing unless a subclass overrides it.
 */
package com.ixvotix.water_world_pumps.base;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {

    public void onIdSelected(Long id) {
    }
}
