/*
 * Picker callback that shows the chosen sex label. The first-column index selects a string from
 * options, and only the text displayed on the activity changes; the other columns and the view are
 * ignored.
 */
package app.ui.presenter;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

public class SexPickerListener implements OnOptionsSelectListener {
    public final PersonalInfoPresenter owner;
    public final ArrayList options;

    public SexPickerListener(PersonalInfoPresenter owner, ArrayList options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int options1, int optionsValue2, int optionsValue3, View v) {
        String sex = (String) options.get(options1);
        PersonalInfoPresenter.getActivity(owner).mySex.setText(sex);
    }
}
