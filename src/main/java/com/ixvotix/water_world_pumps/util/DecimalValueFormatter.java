/*
 * Chart value formatter that ignores the value the chart passes in and always returns the number
 * given at construction, with one decimal.
 */
package com.ixvotix.water_world_pumps.util;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class DecimalValueFormatter implements IValueFormatter {
	
	private NumberFormat format = new DecimalFormat("#0.0");
	private float value;
	
	public DecimalValueFormatter(float value) {
		this.value = value;
	}
	
	@Override
	public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
		// Pattern #0.0 keeps one decimal and a leading zero: 12f gives "12.0", 0.5f gives "0.5".
		return format.format(this.value);
	}
}
