/*
 * Player view for live rooms. It keeps a typed player reference, registers that player with the
 * native view as its client callback, and mutes the player whenever the screen turns landscape.
 */
package com.lanberio.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import app.live.playback.LiveRoomPlayer;

import com.lanberio.player.base.BasePlayerView;

public class LivePlayerView extends BasePlayerView {



    public LivePlayerView(Context context) {
        this(context,  null);
    }

    public LivePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public LiveRoomPlayer player;

    @Override
    public void setPlayer(app.base.LiveRoomPlayer player) {
        // The cast needs an instance of the live-playback LiveRoomPlayer type; any other player
        // throws ClassCastException.
        this.player = (LiveRoomPlayer) player;
        // When nativeView is still null the player is only stored and is not registered here.
        if (nativeView != null){
            nativeView.setClientCallback((LiveRoomPlayer) player);
        }


    }


    /**
     * 根据屏幕方向更新播放器状态
     * @param newConfig ：Configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Orientation changes are ignored until a player is set.
        if (player == null){
            return;
        }
        if (newConfig.orientation ==Configuration.ORIENTATION_LANDSCAPE){
            player.setMute(true);
        } else{
            player.setMute(false);
        }


    }






}
