/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: keeps only the
 * members the app calls plus a few getters to read them back, under the library's own names. Keeps its text and colour; the stand-in chart does not draw it.
 */
package com.github.mikephil.charting.components;

public class Description {

    private String text = "Description Label";
    private int textColor;

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
