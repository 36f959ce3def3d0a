/*
 * Runnable that shuts down the owner's slide player by stopping it, releasing it and clearing the
 * reference. It does nothing when no slide player is set.
 */
package app.player;

public class ReleaseTask implements Runnable {
    public final OfflinePlayer owner;

    public ReleaseTask(OfflinePlayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (OfflinePlayer.getSlidePlayerOf(owner) != null) {
            OfflinePlayer.getSlidePlayerOf(owner).stop();
            OfflinePlayer.getSlidePlayerOf(owner).release();
            // Clearing the reference keeps a later run of this task from stopping or releasing the
            // same player again.
            OfflinePlayer.setSlidePlayerOf(owner, null);
        }
    }
}
