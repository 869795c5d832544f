package com.ixvotix.water_world_pumps.util;

public class DoublePair {
	Double first, second;
	
	/**
	 * The parameters are stored crosswise: the second argument becomes first, and the first
	 * argument becomes second.
	 */
	public DoublePair(Double displacement, Double pressure) {
		this.first = pressure;
		this.second = displacement;
	}
	
	public Double getFirst() {
		return first;
	}
	
	public Double getSecond() {
		return second;
	}
	
	public void setFirst(Double first) {
		this.first = first;
	}
	
	public void setSecond(Double second) {
		this.second = second;
	}
}
