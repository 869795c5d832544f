package com.ixvotix.water_world_pumps.util;

public class DoublePair {
	Double capacity, head;
	
	/**
	 * The head comes first and the capacity second, the reverse of the field order.
	 */
	public DoublePair(Double head, Double capacity) {
		this.capacity = capacity;
		this.head = head;
	}
	
	public Double getCapacity() {
		return capacity;
	}
	
	public Double getHead() {
		return head;
	}
	
	public void setCapacity(Double capacity) {
		this.capacity = capacity;
	}
	
	public void setHead(Double head) {
		this.head = head;
	}
}
