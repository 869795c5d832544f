/*
 * Error type whose constructor sets a fixed Arabic message saying the entered lift lies outside
 * the pump's working range.
 */
package com.ixvotix.water_world_pumps.pointdetails.errors;

import com.ixvotix.water_world_pumps.base.AppException;

public class LiftOutOfRangeError extends AppException {
    public LiftOutOfRangeError() {
        setErrorMessage("الرفع المدخل خارج مجال عمل المضخة");
    }
}
