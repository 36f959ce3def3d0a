// Stand-in for the live-class SDK's texture-view render thread (video.core.render.texture.TextureRenderThread), missing from the vendored sources.
package video.core.render.texture;

import android.graphics.SurfaceTexture;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The render thread of a texture view: owns its frame target and can be paused and restarted.
 * Drawing onto the surface is the SDK's native renderer's, which this stand-in does not have; the
 * thread only keeps its state until it is stopped.
 */
public class TextureRenderThread extends Thread {
    private final SurfaceTexture surfaceTexture;
    private final AtomicBoolean running;
    private final boolean live;
    private final TextureRenderer renderer = new TextureRenderer();
    private volatile boolean paused;

    public TextureRenderThread(SurfaceTexture surfaceTexture, AtomicBoolean running, boolean live) {
        super("TextureRenderThread");
        this.surfaceTexture = surfaceTexture;
        this.running = running;
        this.live = live;
        setDaemon(true);
    }

    public TextureRenderer getRenderer() {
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
