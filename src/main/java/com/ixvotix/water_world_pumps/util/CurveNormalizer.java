/*
 * Reorders curve points in place by flow or by pressure, giving Interpolator the ascending x it
 * requires.
 */
package com.ixvotix.water_world_pumps.util;

import com.ixvotix.water_world_pumps.pump.PumpCapacity;

import java.util.Collections;
import java.util.List;

/**
 * Sorts curve points in place, ascending, and returns the same list.
 */
public class CurveNormalizer {

    public static List<PumpCapacity> normalizeByCapacity(List<PumpCapacity> points) {
        // Collections.sort is stable, so points with equal flow keep their order, but such
        // duplicates still make the interpolator reject the list; a null flow throws
        // NullPointerException from compareTo.
        Collections.sort(points, (a, b) -> a.getFlow().compareTo(b.getFlow()));
        return points;
    }

    public static List<PumpCapacity> normalizeByHeight(List<PumpCapacity> points) {
        Collections.sort(points, (a, b) -> a.getPressure().compareTo(b.getPressure()));
        return points;
    }
}
