/*
 * Feeds decoded video frames into a GLSurfaceView. enqueueFrame copies the caller's YUV planes or
 * packed bytes into fresh arrays, queues them as VideoFrames and requests a render. onDrawFrame,
 * on the GL thread, drains the queue and passes each frame to a FrameProcessor. The constructor
 * picks that processor once: YuvRenderer for separate planes, PackedFrameProcessor for packed
 * data. onSurfaceCreated rebuilds the processor's program, and enqueueFrame drops frames while
 * processor.isReady() is false. currentFrame holds the last frame taken, so it can be drawn again
 * when nothing new is queued.
 */
package video.render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import android.view.View;

import app.callback.ErrorCallback;
import app.imageloader.log.Logger;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 處理YUV视频视频帧的渲染器
 */
public class GLFrameRenderer implements GLSurfaceView.Renderer {
    /**
     * 处理帧的处理器
     */
    public FrameProcessor processor;
    /**
     * GLSurface
     */
    public GLSurfaceView surfaceView;
    /**
     * 表面宽度
     */
    public int surfaceWidth;
    /**
     * 表面高度
     */
    public int surfaceHeight;
    /**
     * 视频宽度
     */
    public int videoWidth;
    /**
     * 视频高度
     */
    public int videoHeight;
    public byte[] yBytes;
    public byte[] uBytes;
    public byte[] vBytes;
    public byte[] rgbBytes;
    /**
     * Byte counts of the most recent copies, taken from each source buffer's limit.
     */
    public int yLength = 0;
    public int uLength = 0;
    public int vLength = 0;
    public int rgbLength = 0;
    /**
     * Last frame taken from the queue. It is redrawn when the queue is empty and nulled by
     * clearPendingFrames and release.
     */
    public VideoFrame currentFrame;
    public ConcurrentLinkedQueue<VideoFrame> frameQueue;
    /**
     * When more than 20 frames are waiting, enqueueFrame clears the whole backlog instead of only
     * the oldest, so display jumps to the newest frame.
     */
    public final int MAX_QUEUE_SIZE = 20;
    public boolean usesPackedFormat;
    /**
     * One queued frame. The YUV path fills the three plane buffers, and the packed path fills only
     * rgbBuffer. width and height are the video size at enqueue time.
     */
    public static class VideoFrame {
        public ByteBuffer yBuffer;
        public ByteBuffer uBuffer;
        public ByteBuffer vBuffer;
        public ByteBuffer rgbBuffer;
        public int width;
        public int height;
    }

    public GLFrameRenderer(GLSurfaceView surfaceView, DisplayMetrics dm) {
        this(surfaceView, dm, false);
    }

    public GLFrameRenderer(GLSurfaceView surfaceView, DisplayMetrics dm,
            boolean optimizeCPU) {
        super();
        this.surfaceView = surfaceView;
        this.surfaceWidth = dm.widthPixels;
        this.surfaceHeight = dm.heightPixels;
        // optimizeCPU picks the processor, and it also picks the branch taken in both onDrawFrame
        // and enqueueFrame.
        this.usesPackedFormat = optimizeCPU;
        this.frameQueue = new ConcurrentLinkedQueue<VideoFrame>();

        if (!usesPackedFormat) {
        	processor = new YuvRenderer(0);
        }
        else {
        	// 已打包的 RGB 数据由 PackedFrameProcessor 直接绘制
            processor = new PackedFrameProcessor(0);
        }
    }

    public void setSource(ErrorCallback callback) {
        processor.setSource(callback);
    }

    public void updateVideoSize(int videoWidth, int videoHeight) {

        // Non-positive or unchanged sizes are ignored. On a real change, the processor is reset
        // once the surface size is known, and queued frames are dropped because they carry the old
        // width and height.
        if (videoWidth > 0 && videoHeight > 0 && (this.videoWidth != videoWidth || this.videoHeight != videoHeight)) {
            // check if the video is smaller than the surface that we are
            // trying to render it onto.
            if (this.surfaceWidth > 0 && this.surfaceHeight > 0) {
                processor.reset();
            }
            // update video texture dimensions
            if (videoWidth != this.videoWidth || videoHeight != this.videoHeight) {
                this.videoWidth = videoWidth;
                this.videoHeight = videoHeight;
                this.frameQueue.clear();
            }
        }
    }

    /**
     * Drops the queued and current frames, sets frameQueue to null, then frees the processor's
     * resources.
     */
    public void release() {
        if (frameQueue != null) {
            frameQueue.clear();
            frameQueue = null;
        }
        if (rgbBytes != null) {
            rgbBytes = null;
        }
        if (currentFrame != null) {
            currentFrame = null;
        }

        if (processor != null)
            processor.releaseResources();
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {

        // 多线程下, 防止同对一个参数进行操作，因此需要对它进行加锁。
        if (this.usesPackedFormat) {
            // Fast-path drawing with no conversions
            VideoFrame frame = frameQueue != null ? frameQueue.poll() : null;
            // The packed path draws at most one frame per call: the oldest queued frame if there
            // is one, otherwise the last frame again.
            if (frame != null) {
                currentFrame = frame;
            } else {
                frame = currentFrame;
            }
            if (frame != null && frame.rgbBuffer != null) {
                // Rewinds the buffer so a frame drawn again is read from its start.
                frame.rgbBuffer.position(0);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                processor.drawPackedFrame(frame.rgbBuffer, frame.width,
                        frame.height);
                processor.onDrawEnd();
            }
        } else {
            if (frameQueue != null && frameQueue.size() > 0) {
                // Draws queued frames one after another in this single call, each clearing and
                // replacing the previous. The loop bound is re-read after every poll.
                for (int i = 0; i < frameQueue.size(); i++) {
                    VideoFrame frame = frameQueue.poll();
                    if (frame != null) {
                        currentFrame = frame;
                    } else {
                        frame = currentFrame;
                    }
                    renderFrame(frame);
                }
            } else {
                // With an empty queue, the last frame is redrawn, or the screen is only cleared
                // when there is none.
                renderFrame(currentFrame);
            }
        }
    }

    @Override
    /**
     * 設置渲染器影像大小
     */
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Logger.log("TYPE_REMOTE_VIDEO : ", "GLFrameRenderer :: onSurfaceChanged: width: " + width + ",height : " + height);
        handleSurfaceChanged(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Logger.log("TYPE_REMOTE_VIDEO : ", "GLFrameRenderer :: onSurfaceCreated");
        // A newly created GL context does not keep earlier GL objects, so pending frames are
        // dropped and the processor's program is released and rebuilt.
        clearPendingFrames();
        processor.releaseResources();
        processor.buildProgram();
        Logger.log("TYPE_REMOTE_VIDEO : ", "GLFrameRenderer :: buildProgram done");
    }

    /**
     * 刷新視圖表面大小
     */
    public void applyViewport(int w, int h) {
        // recalculate view port
        GLES20.glViewport(0, 0, w, h);
    }

    public boolean isReady() {
        return processor.isReady();
    }

    /**
     * 繪製影像
     *
     * @param frame 要绘制的帧
     */
    private void renderFrame(VideoFrame frame) {

        // Clears to opaque black first, so a null frame or one without a Y plane leaves a black
        // screen instead of old pixels.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (frame != null && frame.yBuffer != null
                && this.processor != null) {
            this.processor.drawFrame(frame.yBuffer, frame.uBuffer, frame.vBuffer,
                    frame.width, frame.height);
            this.processor.onDrawEnd();
        }
    }

    public void clearPendingFrames() {
        if (frameQueue != null) {
            frameQueue.clear();
        }
        if (currentFrame != null) {
            currentFrame = null;
        }
    }

    public void enqueueFrame(ByteBuffer yBuffer, ByteBuffer uBuffer,
            ByteBuffer vBuffer, ByteBuffer rgbBuffer) {

        // Frames are dropped, not buffered, while the processor is not ready or the view is not
        // visible.
        if (!processor.isReady())
            return;

        if (surfaceView.getVisibility() != View.VISIBLE)
            return;

        if (frameQueue.size() > MAX_QUEUE_SIZE) {
            frameQueue.clear();
        }

        if (!this.usesPackedFormat) {
            // Every queued frame gets arrays of its own, so later frames leave earlier queued ones
            // intact.
            yLength = yBuffer.limit();
            this.yBytes = new byte[yLength];
            uLength = uBuffer.limit();
            this.uBytes = new byte[uLength];
            vLength = vBuffer.limit();
            this.vBytes = new byte[vLength];

            // get(byte[]) reads from the buffer's position and advances the caller's buffer. The
            // arrays are sized by limit, so a buffer whose position is not 0 throws
            // BufferUnderflowException.
            yBuffer.get(this.yBytes);
            uBuffer.get(this.uBytes);
            vBuffer.get(this.vBytes);

            VideoFrame frame = new VideoFrame();
            frame.yBuffer = ByteBuffer.wrap(yBytes);
            frame.uBuffer = ByteBuffer.wrap(uBytes);
            frame.vBuffer = ByteBuffer.wrap(vBytes);
            frame.height = this.videoHeight;
            frame.width = this.videoWidth;

            // ConcurrentLinkedQueue is unbounded, so offer returns true and every accepted frame
            // is followed by a render request.
            if (!this.frameQueue.offer(frame)) {
                return;
            }

        } else {
            rgbLength = rgbBuffer.limit();
            this.rgbBytes = new byte[rgbLength];
            rgbBuffer.get(this.rgbBytes);
            ByteBuffer bfcopy = ByteBuffer.wrap(rgbBytes);
            VideoFrame frame = new VideoFrame();
            frame.rgbBuffer = bfcopy;
            frame.height = this.videoHeight;
            frame.width = this.videoWidth;

            if (!this.frameQueue.offer(frame)) {
                return;
            }

        }

        surfaceView.requestRender();

    }

    private void handleSurfaceChanged(int w, int h) {
        // Only when a frame has already been taken is the view resumed and a redraw requested, so
        // the last image is drawn again at the new size.
        if (this.currentFrame != null && this.surfaceView != null) {
            // set render from GL THREAD
            this.surfaceView.onResume();
            this.surfaceView.requestRender();
        }
        GLES20.glViewport(0, 0, w, h);
    }

}
