package com.ixvotix.water_world_pumps.util;

public class PairUtils {
	public static DoublePair copy(DoublePair pair) {
		// The constructor takes the head first. A null pair gives null.
		return (pair != null) ?
				new DoublePair(pair.getHead(), pair.getCapacity()) : null;
		
	}
}
