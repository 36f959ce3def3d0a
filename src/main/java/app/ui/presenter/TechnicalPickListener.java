/*
 * Applies an option-picker choice for technical title: only the first column index is used, the
 * chosen entry of options is shown in mytechnical, and commitInformation is made visible. Entries
 * of options must be CharSequence, or the cast fails.
 */
package app.ui.presenter;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

/**
 * 完成选择回调
 */
public class TechnicalPickListener implements OnOptionsSelectListener {
    public final PersonalInfoPresenter presenter;
    public final ArrayList options;

    public TechnicalPickListener(PersonalInfoPresenter presenter, ArrayList options) {
        this.presenter = presenter;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int i, int i1, int i2, View view) {
        PersonalInfoPresenter.getActivity(presenter).mytechnical.setText((CharSequence) options.get(i));

        PersonalInfoPresenter.getActivity(presenter).commitInformation.setVisibility(View.VISIBLE);

    }
}
