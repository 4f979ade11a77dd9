// Stand-in for MPAndroidChart written for this project.
package com.github.mikephil.charting.interfaces.datasets;

/** A line data set as LineData holds it. */
public interface ILineDataSet {
}
