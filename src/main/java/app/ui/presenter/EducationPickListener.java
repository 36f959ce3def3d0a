package app.ui.presenter;

import android.view.View;

import c.c.a.d.e_2;

import java.util.ArrayList;

/**
 * 完成选择回调
 */
public class EducationPickListener implements e_2 {
    public final PersonalInfoPresenter presenter;
    public final ArrayList options;

    public EducationPickListener(PersonalInfoPresenter presenter, ArrayList options) {
        this.presenter = presenter;
        this.options = options;
    }

    @Override
    public void a(int i, int i1, int i2, View view) {
        // Only the first wheel index is used. Each element of options must be a CharSequence.
        PersonalInfoPresenter.getActivity(presenter).myXueLi.setText((CharSequence) options.get(i));

        // Any pick shows the commit button.
        PersonalInfoPresenter.getActivity(presenter).commitInformation.setVisibility(View.VISIBLE);

    }
}
