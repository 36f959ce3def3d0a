// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener), which is not on Maven Central.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the indexes confirmed in an OptionsPickerView's wheels, and the view it was shown for (may
 * be null).
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
