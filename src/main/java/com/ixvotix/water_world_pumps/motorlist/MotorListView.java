/*
 * Contract for the motor list screen: it receives the loaded motors to show as a list.
 */
package com.ixvotix.water_world_pumps.motorlist;

import com.ixvotix.water_world_pumps.base.PresenterView;
import com.ixvotix.water_world_pumps.pump.Motor;

import java.util.List;

public interface MotorListView extends PresenterView {
    void showMotors(List<Motor> motors);
}
