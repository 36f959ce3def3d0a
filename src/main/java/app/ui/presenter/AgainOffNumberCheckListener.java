/*
 * Swaps the background of the activity's againOffNumber view whenever a compound button is
 * toggled, so the view's look follows the checked state: checked shows the selected button
 * drawable, unchecked the normal one.
 */
package app.ui.presenter;

import android.widget.CompoundButton;

import com.norvetec.baodian.R;

    public class AgainOffNumberCheckListener implements CompoundButton.OnCheckedChangeListener {
        public final OffNumberAgreementPresenter owner;
        public AgainOffNumberCheckListener(OffNumberAgreementPresenter owner) { this.owner = owner; }
        @Override public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            // isChecked is the new state, and the activity is looked up through the presenter each
            // time rather than cached here.
            if (isChecked) {
                OffNumberAgreementPresenter.getActivity(owner).againOffNumber.setBackground(OffNumberAgreementPresenter.getActivity(owner).getDrawable(R.drawable.login_btn_bg_sel));
            } else {
                OffNumberAgreementPresenter.getActivity(owner).againOffNumber.setBackground(OffNumberAgreementPresenter.getActivity(owner).getDrawable(R.drawable.login_button_normal));
            }
        }
    }
