/*
 * Keeps a media position in speed-scaled microseconds: the position is the scaled system time
 * minus baseTime, and rebasing moves baseTime so the position reads a chosen value.
 */
package media.muxer;

public class PlaybackClock {
    public long baseTime;
    public double speed = 1.0;

    public PlaybackClock() {
        reset();
    }

    private long now() {
        // nanoTime is divided to microseconds before scaling, so at speed 2 one real second adds
        // 2,000,000.
        return (long) (System.nanoTime() / 1000 * speed);
    }

    public long elapsed() {
        return now() - baseTime;
    }

    public void rebase(long pos) {
        this.baseTime = now() - pos;
    }

    public void reset() {
        rebase(0);
    }

    public long timeUntil(long pos) {
        return pos - elapsed();
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        // Reading the position before the speed changes and rebasing after keeps it continuous: a
        // position of 5,000,000 still reads 5,000,000 right after switching to speed 2.
        long pos = elapsed();
        this.speed = speed;
        rebase(pos);
    }
}
