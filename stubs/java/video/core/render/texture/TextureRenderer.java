// Stand-in for the live-class SDK's texture-view frame renderer (video.core.render.texture.TextureRenderer), missing from the vendored sources.
package video.core.render.texture;

import java.nio.ByteBuffer;

/**
 * Takes the video frames for a texture view: its size, the frame size and the last frame, which
 * the render thread would draw. The live service behind the SDK is a stand-in, so no frame comes.
 */
public class TextureRenderer {
    private int viewWidth;
    private int viewHeight;
    private int videoWidth;
    private int videoHeight;
    private ByteBuffer y, u, v, bgra;

    public synchronized void initViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public synchronized void updateViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public synchronized void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    /**
     * The next frame: planar y/u/v, or packed bgra with the planes null.
     */
    public synchronized void drawFrame(ByteBuffer y, ByteBuffer u, ByteBuffer v, ByteBuffer bgra) {
        this.y = y;
        this.u = u;
        this.v = v;
        this.bgra = bgra;
    }

    public synchronized int getViewWidth() {
        return viewWidth;
    }

    public synchronized int getViewHeight() {
        return viewHeight;
    }

    public synchronized int getVideoWidth() {
        return videoWidth;
    }

    public synchronized int getVideoHeight() {
        return videoHeight;
    }
}
