// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), which is not on Maven Central.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Picks a date and time between the range dates (1900 to 2100 when none are set) on wheels for
 * the fields the type shows; it starts at the current time, kept inside the range. Fields not
 * shown keep the current time's values.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] mWheels = new NumberPicker[6];

    private final Calendar mStartDate;

    private final Calendar mEndDate;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Context context = pickerOptions.context;
        mStartDate = Calendar.getInstance();
        if (pickerOptions.startDate != null) {
            mStartDate.setTimeInMillis(pickerOptions.startDate.getTimeInMillis());
        } else {
            mStartDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        mEndDate = Calendar.getInstance();
        if (pickerOptions.endDate != null) {
            mEndDate.setTimeInMillis(pickerOptions.endDate.getTimeInMillis());
        } else {
            mEndDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar initial = clamp(Calendar.getInstance());

        int[] initialValues = {
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH) + 1, initial.get(Calendar.DAY_OF_MONTH),
                initial.get(Calendar.HOUR_OF_DAY), initial.get(Calendar.MINUTE), initial.get(Calendar.SECOND)};
        int[] maxValues = {9999, 12, 31, 23, 59, 59};
        for (int i = 0; i < mWheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(0);
            wheel.setMaxValue(maxValues[i]);
            wheel.setValue(initialValues[i]);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateRanges();
                }
            });
            TextView unit = new TextView(context);
            unit.setText(UNITS[i]);
            boolean shown = i >= pickerOptions.type.length || pickerOptions.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            unit.setVisibility(shown ? View.VISIBLE : View.GONE);
            contentContainer.addView(wheel);
            contentContainer.addView(unit);
            mWheels[i] = wheel;
        }
        updateRanges();
    }

    /**
     * Limits each wheel to the values that keep the date inside the range.
     */
    private void updateRanges() {
        setRange(mWheels[0], mStartDate.get(Calendar.YEAR), mEndDate.get(Calendar.YEAR));
        int year = mWheels[0].getValue();
        boolean startYear = year == mStartDate.get(Calendar.YEAR);
        boolean endYear = year == mEndDate.get(Calendar.YEAR);
        setRange(mWheels[1], startYear ? mStartDate.get(Calendar.MONTH) + 1 : 1,
                endYear ? mEndDate.get(Calendar.MONTH) + 1 : 12);
        int month = mWheels[1].getValue();
        boolean startMonth = startYear && month == mStartDate.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == mEndDate.get(Calendar.MONTH) + 1;
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        setRange(mWheels[2], startMonth ? mStartDate.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? mEndDate.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static void setRange(NumberPicker wheel, int min, int max) {
        int value = Math.max(min, Math.min(max, wheel.getValue()));
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }

    private Calendar clamp(Calendar date) {
        if (date.before(mStartDate)) {
            date.setTimeInMillis(mStartDate.getTimeInMillis());
        } else if (date.after(mEndDate)) {
            date.setTimeInMillis(mEndDate.getTimeInMillis());
        }
        return date;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, mWheels[2].getValue(),
                mWheels[3].getValue(), mWheels[4].getValue(), mWheels[5].getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(clamp(picked).getTime(), getClickView());
    }
}
