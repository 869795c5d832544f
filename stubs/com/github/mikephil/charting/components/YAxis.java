/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: keeps only the
 * members the app calls plus a few getters to read them back, under the library's own names. Knows which side it is on.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private AxisDependency axisDependency;

    public YAxis(AxisDependency position) {
        axisDependency = position;
    }
}
