/*
 * Shows a maintenance page with the server's message and a retry button. open starts the page from
 * any context and uses a static flag, so repeated calls while the page is up start no second copy;
 * onDestroy clears the flag. The presenter is added as a lifecycle observer and reads the button
 * through getRetryButton.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SystemMaintenancePresenter;

/**
 * 系统维护: opened when a response reports maintenance (status 408, see ResponseInterceptor). It
 * shows the server's message; each tap on the retry button asks for the service state again
 * (SystemMaintenancePresenter), which goes back to the splash screen once the service is up.
 */
public class SystemMaintenanceActivity extends DbaseActivity {

    /**
     * Set from the start until the page closes, so the many answers of one maintenance open it once.
     */
    private static boolean open;

    private Button retryButton;
    public SystemMaintenancePresenter presenter;

    /**
     * Opens the page with the server's message, unless it is already open.
     */
    public static void open(Context context, String msg) {
        // Once open is true, every later call returns here until onDestroy resets it.
        if (open) {
            return;
        }
        open = true;
        Intent intent = new Intent(context, SystemMaintenanceActivity.class);
        intent.putExtra("msg", msg);
        // NEW_TASK is needed because the context may not be an activity, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_maintenance);
        setTitleContent("系统维护");
        String msg = getIntent().getStringExtra("msg");
        // With an empty or missing message, the layout's own text is kept.
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) findViewById(R.id.maintenance_tv_msg)).setText(msg);
        }
        retryButton = findViewById(R.id.maintenance_btn_retry);
        presenter = new SystemMaintenancePresenter(this);
        // From here on the presenter receives this activity's lifecycle events.
        getLifecycle().addObserver(presenter);
    }

    /**
     * The retry button, whose taps the presenter watches.
     */
    public Button getRetryButton() {
        return retryButton;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        open = false;
    }
}
