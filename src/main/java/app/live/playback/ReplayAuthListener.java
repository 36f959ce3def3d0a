/*
 * Same contract as PlayAuthListener: on success the auth bean and string go straight to the
 * player's bindAuthInfo, and on failure the error is logged under the player's tag with nothing
 * else done.
 */
package app.live.playback;

import app.callback.auth.AuthCallback;
import app.imageloader.log.Logger;

import com.lanberio.bean.AuthInfoBean;

public class ReplayAuthListener implements AuthCallback {
    public final PlaybackPlayer player;

    public ReplayAuthListener(PlaybackPlayer playbackPlayer) {
        this.player = playbackPlayer;
    }

    @Override
    public void onAuthSuccess(AuthInfoBean authInfoBean, String str) {
        this.player.bindAuthInfo(authInfoBean, str);
    }

    @Override
    public void onAuthFailed(Exception exception) {
        Logger.error(this.player.logTag, "getAuthInfoFailed:" + exception.toString());
    }
}
