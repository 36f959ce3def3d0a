/*
 * Tracks Home-key presses and screen-off events through two broadcast receivers held by one shared
 * static instance. getInstance builds the receivers and filters once, guarded by the static
 * initPending flag, and reset tears them down and re-arms that flag. Each registerX call must
 * follow that build and is a no-op while its static registered flag is set, until the matching
 * unregisterX runs. Both receivers funnel into handleIntent, which sets homePressed or screenOff
 * and schedules a 3200 ms TimeoutScheduler timer.
 */
package com.misarel.antihijack.others.window;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.misarel.antihijack.others.log.AppLogger;
import com.misarel.antihijack.others.timer.TimeoutScheduler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 监听系统对话框关闭(Home键)与锁屏广播.
 */
public class BroadcastListener {

    /**
     * True until initialize builds receivers and filters; reset sets it back so the next
     * getInstance call rebuilds them.
     */
    public static AtomicBoolean initPending = new AtomicBoolean(true);

    public SystemDialogReceiver systemReceiver;

    public static AtomicBoolean systemReceiverRegistered = new AtomicBoolean(false);

    public ScreenReceiver screenReceiver;
    public static AtomicBoolean screenReceiverRegistered = new AtomicBoolean(false);
    public IntentFilter systemFilter;
    public IntentFilter screenFilter;


    public static BroadcastListener instance = new BroadcastListener();

    /**
     * Every call runs initialize, which does nothing after the first build until reset is called.
     */
    public static BroadcastListener getInstance() {
        BroadcastListener i = instance;
        i.initialize();
        return i;
    }

    public void initialize() {
        if (!initPending.get()) {
            return;
        }
        systemReceiver = new SystemDialogReceiver();
        screenReceiver = new ScreenReceiver();
        systemFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction("android.intent.action.USER_PRESENT");


        homePressed = false;
        screenOff = false;
        initPending.set(false);
    }


    /**
     * Unregisters through the contexts saved at registration time, so the caller needs no context
     * of its own; afterwards receivers and filters are null until getInstance runs initialize
     * again.
     */
    public void reset() {
        Context sc = systemCtx;
        if (sc != null) {
            unregisterSystemReceiver(sc);
        }
        Context rc = screenCtx;
        if (rc != null) {
            unregisterScreenReceiver(rc);
        }

        systemReceiver = null;
        screenReceiver = null;
        systemFilter = null;
        screenFilter = null;

        homePressed = false;
        screenOff = false;
        initPending.set(true);
    }

    /**
     * screen off, true.
     */
    public boolean screenOff = false;
    /**
     * home press, true.
     */
    public boolean homePressed = false;

    /**
     * Context each receiver was registered with, kept so reset can unregister; null while that
     * receiver is not registered.
     */
    private Context systemCtx;
    private Context screenCtx;

    /**
     * The registered flag and saved context are set even when registerReceiver throws, so later
     * register calls stay no-ops until unregisterSystemReceiver runs.
     */
    public synchronized void registerSystemReceiver(Context ctx) {
        if (this.systemReceiverRegistered.get()) {
            return;
        }
        try {
            ctx.registerReceiver(systemReceiver, systemFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        systemCtx = ctx;
        this.systemReceiverRegistered.set(true);
    }

    public synchronized void unregisterSystemReceiver(Context ctx) {
        if (!this.systemReceiverRegistered.get()) {
            return;
        }
        try {
            ctx.unregisterReceiver(this.systemReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the Home flag so a press seen before unregistering does not carry over to the
        // next registration.
        homePressed = false;
        systemCtx = null;
        this.systemReceiverRegistered.set(false);
    }

    public synchronized void registerScreenReceiver(Context ctx) {
        if (this.screenReceiverRegistered.get()) {
            return;
        }
        try {
            ctx.registerReceiver(screenReceiver, screenFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        screenCtx = ctx;
        this.screenReceiverRegistered.set(true);
    }

    public synchronized void unregisterScreenReceiver(Context ctx) {
        if (!screenReceiverRegistered.get()) {
            return;
        }
        try {
            ctx.unregisterReceiver(screenReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the screen-off flag for the same reason the Home flag is cleared on the system
        // receiver.
        screenOff = false;
        screenCtx = null;
        screenReceiverRegistered.set(false);
    }

    /**
     * 广播接收.
     */

    class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BroadcastListener.this.handleIntent(intent);
        }
    }

    /**
     * Both receivers delegate to handleIntent, so the intent action, not which receiver got it,
     * decides the handling.
     */
    class SystemDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BroadcastListener.this.handleIntent(intent);
        }
    }

    /**
     * ACTION_SCREEN_ON and USER_PRESENT pass the screen filter but match neither branch, so they
     * change nothing.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra("reason");
            this.handleReason(reason);
        } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            //</匹配锁屏事件>
            AppLogger.log("MisarelBroadcastListener", "SCREEN OFF");
            screenOff = true;
            // Uses the same 3200 ms delay as the Home-key path.
            TimeoutScheduler.schedule(3200L);
        }
    }

    //{<物理按钮监听>
    private void handleReason(String reason) {
        AppLogger.log("MisarelBroadcastListener", "reason:" + reason);
        //{<physical key-click>
        if (TextUtils.isEmpty(reason)) {
            return;
        }

        // Only "homekey" changes state; "recentapps", "assist" and any other reason are logged
        // above and otherwise ignored.
        switch (reason) {
            case "homekey":
                //<button reason-dispatcher>
                homePressed = true;
                AppLogger.log("MisarelBroadcastListener", "dispatchPress");
                TimeoutScheduler.schedule(3200L);
                break;
            case "recentapps":
            case "assist":
                break;
        }
    }

}
