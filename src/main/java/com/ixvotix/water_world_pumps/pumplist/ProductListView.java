/*
 * Callback contract through which the pump list presenter hands the loaded pumps to its screen.
 */
package com.ixvotix.water_world_pumps.pumplist;

import com.ixvotix.water_world_pumps.base.PresenterView;
import com.ixvotix.water_world_pumps.pump.Pump;

import java.util.List;

public interface ProductListView extends PresenterView {
    void showProducts(List<Pump> pumps);
}
