/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not here): the members the app calls, keeping and drawing the chart data. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into its label (the older interface, still accepted by the axes). */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
