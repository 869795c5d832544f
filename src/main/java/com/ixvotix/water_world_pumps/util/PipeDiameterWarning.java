/*
 * Package-private AppException carrying a fixed Arabic error message set at construction.
 */
package com.ixvotix.water_world_pumps.util;

import com.ixvotix.water_world_pumps.base.AppException;

class PipeDiameterWarning extends AppException {
	public PipeDiameterWarning() {
		this.setErrorMessage("يرجى التأكد أن قطر الأنبوب المختار مناسب للغزارة المدخلة");
	}
	
}
