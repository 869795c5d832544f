/*
 * Builds a commons-math piecewise function from curve points and evaluates it at a given x. A set
 * method copies flow against pressure, or pressure against flow, into arrays. setPoints then picks
 * the linear or spline interpolator by the type given at construction.
 */
package com.ixvotix.water_world_pumps.util;

import com.ixvotix.water_world_pumps.pump.PumpCapacity;

import org.apache.commons.math3.analysis.interpolation.LinearInterpolator;
import org.apache.commons.math3.analysis.interpolation.SplineInterpolator;
import org.apache.commons.math3.analysis.polynomials.PolynomialSplineFunction;

import java.util.List;

/**
 * Interpolates a pump or pipe curve with commons-math. The points must come in strictly ascending
 * x, or setting them throws MathIllegalArgumentException; a cubic curve needs at least 3 points.
 */
public class Interpolator {

    public enum InterpolationType {Linear, Cubic}

    private InterpolationType type;
    /**
     * Null until a set method runs, so calling interpolate before then throws
     * NullPointerException.
     */
    private PolynomialSplineFunction function;

    public Interpolator(InterpolationType type) {
        this.type = type;
    }

    /** x is the flow and y the pressure. */
    public void setCapacityPoints(List<PumpCapacity> points) {
        double[] x = new double[points.size()];
        double[] y = new double[points.size()];
        for (int i = 0; i < points.size(); i++) {
            // getFlow and getPressure are unboxed here, so a point with a null value throws
            // NullPointerException.
            x[i] = points.get(i).getFlow();
            y[i] = points.get(i).getPressure();
        }
        // Each call replaces the previous function; the x values must already be ascending, which
        // the matching CurveNormalizer method provides.
        setPoints(x, y);
    }

    /** x is the pressure and y the flow. */
    public void setHeightPoints(List<PumpCapacity> points) {
        double[] x = new double[points.size()];
        double[] y = new double[points.size()];
        for (int i = 0; i < points.size(); i++) {
            x[i] = points.get(i).getPressure();
            y[i] = points.get(i).getFlow();
        }
        setPoints(x, y);
    }

    private void setPoints(double[] x, double[] y) {
        if (type == InterpolationType.Linear) {
            function = new LinearInterpolator().interpolate(x, y);
        } else {
            function = new SplineInterpolator().interpolate(x, y);
        }
    }

    /** NaN outside the range of the points' x. */
    public double interpolate(double x) {
        // isValidPoint accepts the closed range from the first to the last x; with points at flows
        // 0 and 10, x = 10 returns a value and x = 10.5 returns NaN.
        return function.isValidPoint(x) ? function.value(x) : Double.NaN;
    }
}
