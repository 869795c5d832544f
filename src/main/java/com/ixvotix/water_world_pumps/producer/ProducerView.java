/*
 * View contract for the producer screen that adds no methods to PresenterView.
 */
package com.ixvotix.water_world_pumps.producer;

import com.ixvotix.water_world_pumps.base.PresenterView;

public interface ProducerView extends PresenterView {
}
