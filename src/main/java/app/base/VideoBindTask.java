/*
 * Runnable that gets a GLFrameSurface for a user id and role from the player's surface listener,
 * sets it up under player.nextHandle, stores it in the player's surfaces map and logs the binding.
 * The handle is read when run executes, not when the task is built.
 */
package app.base;

import app.imageloader.log.Logger;

import com.lanberio.opengles.GLFrameSurface;

public class VideoBindTask implements Runnable {
    public final String uid;
    public final int role;
    public final LiveRoomPlayer player;

    @Override
    public void run() {
        GLFrameSurface view = LiveRoomPlayer.getSurfaceListener(this.player) != null ? LiveRoomPlayer.getSurfaceListener(this.player).createSurface(uid, this.player.nextHandle, this.role) : null;
        if (view != null) {
            LiveRoomPlayer.setupSurface(this.player, view, this.player.nextHandle, uid, this.role);
            if (this.player.surfaces != null) {
                this.player.surfaces.put(Integer.valueOf(this.player.nextHandle), view);
            }
            Logger.info(this.player.logTag, "VideoPlayer initVideoPlay role : " + this.role + ",handle : " + this.player.nextHandle + ",uid:" + uid);
            return;
        }
        // Reached when there is no surface listener or when it returned null.
        throw new IllegalArgumentException("bindVideoView get null");
    }
    public VideoBindTask(LiveRoomPlayer player, String uid, int role) {
        this.player = player;
        this.uid = uid;
        this.role = role;
    }
}
