/*
 * Callbacks the presenter uses to show the closest and the furthest pump lists.
 */
package com.ixvotix.water_world_pumps.calculation;

import com.ixvotix.water_world_pumps.base.PresenterView;
import com.ixvotix.water_world_pumps.pump.Pump;

import java.util.List;

public interface SearchResultView extends PresenterView {

    void showFurthest(List<Pump> items);

    void showClosest(List<Pump> items);

}
