package app.ui.presenter;

import android.view.View;

import c.c.a.d.e_2;

import java.util.ArrayList;

/**
 * Picker callback for sex. Only the first wheel's index is used, to look up the chosen label.
 */
public class SexPickerListener implements e_2 {
    public final PersonalInfoPresenter owner;
    public final ArrayList options;

    public SexPickerListener(PersonalInfoPresenter owner, ArrayList options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public void a(int options1, int optionsValue2, int optionsValue3, View v) {
        // options must hold String values, or this cast throws.
        String sex = (String) options.get(options1);
        PersonalInfoPresenter.getActivity(owner).mySex.setText(sex);
    }
}
