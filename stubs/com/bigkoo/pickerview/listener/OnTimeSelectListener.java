/*
 * Stand-in for Android-PickerView 4.1.9's OnTimeSelectListener (com.contrarywind:Android-PickerView, not served
 * for AndroidX here): told the date the user picked in a TimePickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
