/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: keeps only the
 * members the app calls plus a few getters to read them back, under the library's own names. An empty placeholder for the formatter's argument.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
