/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: keeps only the
 * members the app calls plus a few getters to read them back, under the library's own names. Keeps its position.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
