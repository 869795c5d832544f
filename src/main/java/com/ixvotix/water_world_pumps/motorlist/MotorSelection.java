/*
 * Selection passed to the motor details screen that carries the chosen Motor; its onIdSelected
 * override ignores the id it receives.
 */
package com.ixvotix.water_world_pumps.motorlist;

import com.ixvotix.water_world_pumps.base.BaseModel;
import com.ixvotix.water_world_pumps.pump.Motor;

public class MotorSelection extends BaseModel {

    private Motor motor;

    public Motor getMotor() {
        return motor;
    }

    public void setMotor(Motor motor) {
        this.motor = motor;
    }

    @Override
    public void onIdSelected(Long id) {

    }
}
