/*
 * Reacts to the sort radio button inside a popup on the mistake list. When the button becomes
 * checked, it highlights itself, closes the popup and sets the loader's oldFirst to "1". It then
 * passes that value to the activity and reloads the list with a request type chosen from the
 * current tab name. When the button is unchecked, its text turns black again.
 */
package app.ui.presenter;

import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

public class SortCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MistakeListLoader filter;
    public final RadioButton radioButton;
    public final PopupWindow popup;

    public SortCheckListener(MistakeListLoader filter, RadioButton radioButton, PopupWindow popup) {
        this.filter = filter;
        this.radioButton = radioButton;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            radioButton.setTextColor(Color.parseColor("#5BB8FF"));
            popup.dismiss();
            filter.oldFirst = "1";
            MistakeListLoader.getActivity(filter).setStatusCode(filter.oldFirst);
            // Tab names are matched by substring in a fixed order: mistakes 1, collections 2,
            // notes 3, error-prone 4 and hot spots 5. The first match wins, and a name that
            // matches none of them triggers no reload.
            if (MistakeListLoader.getTabName(filter).contains(MistakeListLoader.getMistakeTabName(filter))) {
                filter.requestAsync(1);
            } else if (MistakeListLoader.getTabName(filter).contains(MistakeListLoader.getCollectTabName(filter))) {
                filter.requestAsync(2);
            } else if (MistakeListLoader.getTabName(filter).contains(MistakeListLoader.getNoteTabName(filter))) {
                filter.requestAsync(3);
            } else if (MistakeListLoader.getTabName(filter).contains(MistakeListLoader.getErrorProneTabName(filter))) {
                filter.requestAsync(4);
            } else if (MistakeListLoader.getTabName(filter).contains(MistakeListLoader.getHotSpotTabName(filter))) {
                filter.requestAsync(5);
            }

        } else {
            radioButton.setTextColor(Color.parseColor("#000000"));
        }
    }

}
