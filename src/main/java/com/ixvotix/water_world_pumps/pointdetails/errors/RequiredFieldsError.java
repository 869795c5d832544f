/*
 * Error type whose constructor sets a fixed Arabic message saying the required fields were not
 * filled in.
 */
package com.ixvotix.water_world_pumps.pointdetails.errors;

import com.ixvotix.water_world_pumps.base.AppException;

public class RequiredFieldsError extends AppException {
    public RequiredFieldsError() {
        setErrorMessage("لم يتم تعبئة الحقول المطلوبة");
    }
}
