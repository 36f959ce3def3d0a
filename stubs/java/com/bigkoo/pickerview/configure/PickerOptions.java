// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure), which is not on Maven Central.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * What a builder collected for the picker it builds.
 */
public class PickerOptions {

    public Context context;

    public OnTimeSelectListener timeSelectListener;

    public OnOptionsSelectListener optionsSelectListener;

    /** Which of year, month, day, hour, minute and second the time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};

    public Calendar startDate;

    public Calendar endDate;

    public String textContentTitle = "";

    public String textContentConfirm = "确定";

    public String textContentCancel = "取消";

    public int textColorTitle = Color.BLACK;

    public int textColorConfirm = 0xFF057DFF;

    public int textColorCancel = 0xFF057DFF;
}
