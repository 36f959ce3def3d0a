// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), which is not on Maven Central.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the date confirmed in a TimePickerView, and the view it was shown for (may be null).
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
