/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: keeps only the
 * members the app calls plus a few getters to read them back, under the library's own names. Keeps the data sets it is given.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {

    private List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public ILineDataSet getDataSetByIndex(int index) {
        // An index out of range throws here; MPAndroidChart returns null instead.
        return dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }
}
