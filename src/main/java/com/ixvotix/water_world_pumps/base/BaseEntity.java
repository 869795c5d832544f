package com.ixvotix.water_world_pumps.base;

import java.io.Serializable;

/**
 * Marker base so entities can be serialized.
 */
public abstract class BaseEntity implements Serializable {

}
