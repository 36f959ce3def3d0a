/*
 * Opens OffNumberXieYiActivity from the presenter's activity when clicked, using a plain Intent
 * with no extras. The presenter is held only to reach that activity.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.OffNumberXieYiActivity;

public class OffNumberAgreementClickListener implements View.OnClickListener {
    public final OffNumberAgreementPresenter presenter;

    public OffNumberAgreementClickListener(OffNumberAgreementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        OffNumberAgreementPresenter.getActivity(presenter).startActivity(new Intent(OffNumberAgreementPresenter.getActivity(presenter), OffNumberXieYiActivity.class));
    }
}
