/*
 * Player view for recorded playback. It connects up to two seek bars to a PlaybackPlayer and keeps
 * both showing the same progress. It can also blank the slide image and reset the board and bars.
 */
package com.lanberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.base.LiveRoomPlayer;
import app.live.playback.PlaybackPlayer;

import com.lanberio.player.base.BasePlayerView;

public class PlaybackPlayerView extends BasePlayerView{





    public PlaybackPlayerView(Context context) {
        this(context, null);
    }


    public PlaybackPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both bars get a 0 to 500 range when attached.
     */
    public SeekBar outSeekBar;
    public SeekBar lanSeekBar;
    public PlaybackPlayer  player;
    public boolean hasStarted = false;


    public boolean openVideo = true; // 表示当前是否播放视频

    /**
     * 设置进度条
     * @param seekBar ：SeekBar
     */
    public void setLanSeekBar(SeekBar seekBar) {
        this.lanSeekBar = seekBar;
        // The range is set even with no player, but the listener is attached only if the player
        // already exists; setPlayer does not attach it later.
        lanSeekBar.setMax(500);
        if (player == null){
            return;
        }

        lanSeekBar.setOnSeekBarChangeListener(player);
    }


    /**
     * 设置进度条
     * @param seekBar ：seekbar
     */

    public void setOutSeekbar(SeekBar seekBar){
        this.outSeekBar = seekBar;
        this.outSeekBar.setMax(500);
        if (player == null){
            return;
        }
        outSeekBar.setOnSeekBarChangeListener(player);
    }

    /**
     * 更新进度条显示
     * @param time ：进度时间
     */
    public void setSeekProgress(int time){
        // time is applied as is, so SeekBar clamps values above 500 to the maximum.
        if (outSeekBar != null){
            outSeekBar.setProgress(time);
        }
        if ( lanSeekBar != null){
            lanSeekBar.setProgress(time);
        }
    }
    public  void clearPageImage(){
        if (pptView != null)
            pptView.getPPTView().setImageBitmap(null);
    }

    @Override
    public void setPlayer(LiveRoomPlayer player) {
        // The cast needs a PlaybackPlayer instance.
        this.player = (PlaybackPlayer) player;
    }


    public void setisOpenVideo(boolean flag){
        this.openVideo = flag;
    }

    // 清除画板数据并将进度条归零
    public void resetProgress() {
        // onDrawEnd empties all queued remote drawing and the local stroke.
        if (drawView != null)
            drawView.onDrawEnd();
        if (outSeekBar != null)
            outSeekBar.setProgress(0);
        if (lanSeekBar != null)
            lanSeekBar.setProgress(0);

    }
}
