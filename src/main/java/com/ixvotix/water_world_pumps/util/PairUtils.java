package com.ixvotix.water_world_pumps.util;

public class PairUtils {
	public static DoublePair copy(DoublePair pair) {
		// Because the constructor swaps its arguments, passing (second, first) keeps each value in
		// its place. A null pair gives null.
		return (pair != null) ?
				new DoublePair(pair.getSecond(), pair.getFirst()) : null;
		
	}
}
