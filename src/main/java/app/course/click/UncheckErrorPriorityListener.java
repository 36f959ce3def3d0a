/*
 * When the watched checkbox becomes checked, this clears FirstFragment's errorCheckBox and
 * priorityCheckBox; unchecking changes nothing, and setChecked(false) on a box already off fires
 * no further change event.
 */
package app.course.click;

import android.widget.CompoundButton;

import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

public class UncheckErrorPriorityListener implements CompoundButton.OnCheckedChangeListener {

    public final FirstFragment fragment;

    public UncheckErrorPriorityListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.errorCheckBox.setChecked(false);
            fragment.priorityCheckBox.setChecked(false);
        }
    }
}
