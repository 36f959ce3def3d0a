/*
 * Opens the list screen for a mock-exam review when the login info's permission string contains
 * "YMLJPVideo"; otherwise it shows a purchase dialog titled for the card. The intent carries a
 * source tag, a screen name and the time string captured at bind time. The keys for these are read
 * from string resources.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;
import com.norvetec.baodian.mvp.ui.adapter.ResultCardListAdapter;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import app.util.FpPermissionManager;
import app.util.UserManager;

public class ResultCardOpenClickListener implements View.OnClickListener {

    public final String time;

    public final ResultCardListAdapter adapter;

    public ResultCardOpenClickListener(ResultCardListAdapter adapter, String time) {
        this.adapter = adapter;
        this.time = time;
    }

    @Override
    public void onClick(View view) {

        if (UserManager.getInstance().getLoginInfo().getFpPermission().contains("YMLJPVideo")) {

            Intent intent = new Intent(ResultCardListAdapter.getContext(adapter), CurrencyListActivity.class);
            // Extra keys come from string resources, so the receiving activity must read them with
            // the same resource ids.
            intent.putExtra(ResultCardListAdapter.getContext(adapter).getResources().getString(R.string.intent_tag_tag), "OneSimulationActivity");
            if ("YMLJPVideo".equals(intent.getStringExtra("Avtivity"))) {
                intent.putExtra(ResultCardListAdapter.getContext(adapter).getResources().getString(R.string.intent_tag_name), "一模练讲评");
            } else
                intent.putExtra(ResultCardListAdapter.getContext(adapter).getResources().getString(R.string.intent_tag_name), "一模测评");

            // The time string is passed through unchanged from the adapter.
            intent.putExtra(ResultCardListAdapter.getContext(adapter).getResources().getString(R.string.intent_tag_time), time);
            ResultCardListAdapter.getContext(adapter).startActivity(intent);
        } else {
            // The version name and the dialog text for the missing YMLJPVideo permission both come
            // from FpPermissionManager.
            String version = FpPermissionManager.getInstance().getAppVersionName();
            String msg = FpPermissionManager.getInstance().buildVersionNameText("YMLJPVideo");
            SlipDialog.getInstance().showBuyDialog(ResultCardListAdapter.getContext(adapter), version, msg, "题卡");
        }
    }
}
