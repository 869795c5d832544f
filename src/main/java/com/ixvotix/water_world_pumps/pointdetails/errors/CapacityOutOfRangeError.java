/*
 * Error type whose constructor sets a fixed Arabic message saying the entered capacity lies
 * outside the pump's working range.
 */
package com.ixvotix.water_world_pumps.pointdetails.errors;

import com.ixvotix.water_world_pumps.base.AppException;

public class CapacityOutOfRangeError extends AppException {
    public CapacityOutOfRangeError() {
        setErrorMessage("السعة المدخلة خارج مجال عمل المضخة");
    }
}
