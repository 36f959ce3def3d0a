/*
 * When the watched checkbox becomes checked, this clears FirstFragment's randomCheckBox and
 * priorityCheckBox; unchecking changes nothing, and setChecked(false) on a box already off fires
 * no further change event.
 */
package app.course.click;

import android.widget.CompoundButton;

import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

public class UncheckRandomPriorityListener implements CompoundButton.OnCheckedChangeListener {

    public final FirstFragment fragment;

    public UncheckRandomPriorityListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.randomCheckBox.setChecked(false);
            fragment.priorityCheckBox.setChecked(false);
        }
    }
}
