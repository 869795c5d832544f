/*
 * Contract for the motor details screen: it receives one loaded motor to display.
 */
package com.ixvotix.water_world_pumps.motordetails;

import com.ixvotix.water_world_pumps.base.PresenterView;
import com.ixvotix.water_world_pumps.pump.Motor;

public interface MotorDetailsView extends PresenterView {

    void showMotor(Motor motor);
}
