package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.OffNumberXieYiActivity;

public class OffNumberAgreementClickListener implements View.OnClickListener {
    public final OffNumberAgreementPresenter activity;

    public OffNumberAgreementClickListener(OffNumberAgreementPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This opens the account-cancellation agreement screen.
        OffNumberAgreementPresenter.getActivity(activity).startActivity(new Intent(OffNumberAgreementPresenter.getActivity(activity), OffNumberXieYiActivity.class));
    }
}
