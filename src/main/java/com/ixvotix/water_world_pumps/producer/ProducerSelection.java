/*
 * Model that carries the producer id picked on the producer screen; the id stays null until
 * setSelectedId is called.
 */
package com.ixvotix.water_world_pumps.producer;

import com.ixvotix.water_world_pumps.base.BaseModel;

public class ProducerSelection extends BaseModel {

    private Long selectedId;

    public Long getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

}
