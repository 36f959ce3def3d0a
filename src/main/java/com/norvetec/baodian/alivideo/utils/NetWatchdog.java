/*
 * Tracks connectivity with a BroadcastReceiver for CONNECTIVITY_ACTION on the application context,
 * which startWatch registers and stopWatch unregisters. On each broadcast the receiver reads the
 * active network. It uses the lost flag, kept between broadcasts, to tell a return after a loss
 * from any other connected state.
 */
package com.norvetec.baodian.alivideo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接状态监听：网络断开时通知 onNetworkLost，断开后重新连上时通知 onNetworkChanged(true)
 */
public class NetWatchdog {

    /**
     * 网络状态回调
     */
    public interface ConnectionListener {
        /**
         * The network is connected; connect is true only when it comes back after a loss, false
         * for the state seen when watching starts or a switch between connected networks.
         */
        void onNetworkChanged(boolean connect);

        void onNetworkLost();
    }

    private final Context context;
    private ConnectionListener listener;
    /**
     * Set once the network is lost, so the next connection counts as coming back.
     */
    private boolean lost = false;
    /**
     * Guards registration so repeated startWatch or stopWatch calls do nothing; unregistering a
     * receiver that is not registered would throw IllegalArgumentException.
     */
    private boolean watching = false;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                // For example, a loss sets lost and calls onNetworkLost; the next connected
                // broadcast reports true and clears the flag, so a later switch between networks
                // reports false.
                boolean back = lost;
                lost = false;
                if (listener != null) {
                    listener.onNetworkChanged(back);
                }
            } else {
                lost = true;
                if (listener != null) {
                    listener.onNetworkLost();
                }
            }
        }
    };

    public NetWatchdog(Context context) {
        // Keeps the application context, so the registration is not tied to the caller's activity.
        this.context = context.getApplicationContext();
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * 开始监听网络变化
     */
    public void startWatch() {
        if (!watching) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            watching = true;
        }
    }

    /**
     * 停止监听
     */
    public void stopWatch() {
        if (watching) {
            context.unregisterReceiver(receiver);
            // lost is not reset here, so a loss seen before stopping makes the first connection
            // after the next startWatch report true.
            watching = false;
        }
    }
}
