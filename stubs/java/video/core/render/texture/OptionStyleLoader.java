// Stand-in for the live-class SDK's texture-view render thread (video.core.render.texture.OptionStyleLoader), missing from the vendored sources.
package video.core.render.texture;

import android.graphics.SurfaceTexture;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The render thread of a texture view: owns its frame target and can be paused and restarted.
 * Drawing onto the surface is the SDK's native renderer's, which this stand-in does not have; the
 * thread only keeps its state until it is stopped.
 */
public class OptionStyleLoader extends Thread {
    private final SurfaceTexture surfaceTexture;
    private final AtomicBoolean running;
    private final boolean live;
    private final InjectionTarget renderer = new InjectionTarget();
    private volatile boolean paused;

    public OptionStyleLoader(SurfaceTexture surfaceTexture, AtomicBoolean running, boolean live) {
        super("OptionStyleLoader");
        this.surfaceTexture = surfaceTexture;
        this.running = running;
        this.live = live;
        setDaemon(true);
    }

    public InjectionTarget getRenderer() {
        return renderer;
    }

    public void pauseRendering() {
        paused = true;
    }

    public void restartRendering() {
        paused = false;
        synchronized (this) {
            notifyAll();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isLive() {
        return live;
    }

    public void stopRendering() {
        running.set(false);
        synchronized (this) {
            notifyAll();
        }
    }

    @Override
    public void run() {
        synchronized (this) {
            while (running.get()) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
