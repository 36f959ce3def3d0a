/*
 * Drives an Android camera through the android.hardware.Camera API as a source of NV21 frames.
 * startPublish opens the camera chosen by cameraId, picks a preview size and a frame-rate range,
 * sets the display rotation and streams preview into an offscreen SurfaceTexture. Each frame
 * arrives in onPreviewFrame through one reused buffer and, when a callback is set, goes to
 * PublishCallback.onFrame with an encoded orientation; a failure while opening or configuring goes
 * to onError. stopPublish releases the camera, and setCameraId and toggleCamera switch cameras by
 * stopping and restarting. getCameraOrientation refreshes the shared cameraInfo, which
 * computeDisplayOrientation then reads.
 */
package com.lanberio.media.publisher;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

public class VideoPublisher implements Camera.PreviewCallback {
    /**
     * Camera.Parameters scales preview frame rates by 1000, so this value means 15 fps;
     * selectFpsRange prefers a fixed 15000..15000 range.
     */
    public static final int TARGET_FPS = 15000;

    public Context context;
    public WindowManager windowManager;
    public Camera camera;
    public SurfaceTexture surfaceTexture;
    public Camera.CameraInfo cameraInfo;
    /**
     * This one buffer is reallocated by each startPublish and requeued after every frame, so at
     * most one frame is in flight.
     */
    public byte[] frameBuffer; // 相机回调帧
    public static final String LOG_TAG = "VideoPublisher";

    /**
     * Static, so a size chosen by startPublish replaces these defaults for every instance and
     * stays for later starts.
     */
    public static int PREVIEW_WIDTH = 320;
    public static int PREVIEW_HEIGHT = 240;
    public int defaultWidth = 176;
    public int defaultHeight = 144;

    public PublishCallback callback;

    /**
     * Passed straight to Camera.open, so it is a camera index; the facing constants serve as index
     * values, front being 1 and back 0.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public boolean mirror = true;
    /**
     * Set only by toggleCamera, to whether it has just selected the front constant.
     */
    public boolean useFrontCamera = false;

    /**
     * True once startPublish reaches startPreview, false after stopPublish.
     */
    public boolean previewing = false;


    public interface PublishCallback {
        void onFrame(byte[] rawData, int rawOffset, int orientation);

        void onError();
    }

    public VideoPublisher(Context context) {
        this.context = context;
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        // SurfaceTexture(1) uses texture name 1 and gives the camera a preview target; frames
        // reach this class through the buffer callback, not through this texture.
        surfaceTexture = new SurfaceTexture(1); // create a surface texture must provide a integer
    }


    /**
     * 根据屏幕旋转和镜像设置计算相机旋转角度
     *
     * @return {int} 旋转角度
     */
    private int computeDisplayOrientation() {
        // cameraInfo must already be filled by getCameraOrientation; without a WindowManager the
        // angle is 0.
        if (windowManager == null) {
            return 0;
        }
        int degrees = 0;
        // Maps the rotation constant to degrees; any other value leaves 0.
        int rotation = windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        // Example with mirror on: a front camera with orientation 270 and display at 90 gives
        // (270+90)%360 = 0, then (360-0)%360 = 0; a back camera with orientation 90 and display at
        // 0 gives 90, then 270.
        if (mirror) {
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (cameraInfo.orientation + degrees) % 360;
                result = (360 - result) % 360; // compensate the mirror
            } else { // back-facing
                result = (cameraInfo.orientation - degrees + 360) % 360;
                result = (360 - result) % 360;
            }
        } else { // not mirror
            // Java % keeps the sign: a back camera with orientation 90 and display at 270 gives
            // (90-270)%360 = -180, then (360+180)%360 = 180.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                result = (cameraInfo.orientation - degrees) % 360;
                result = (360 - result) % 360;
            } else { // front-facing
                // Example: a front camera with orientation 270 and display at 0 gives
                // (270+180)%360 = 90.
                result = (cameraInfo.orientation - degrees + 180) % 360;
            }
        }
        return result;
    }

    /**
     * Returns one of the supported sizes, or null when none are reported. The first pass looks
     * only at sizes whose width/height is within 0.1 of 4/3 and keeps the one whose height is
     * nearest 3, which means the smallest height; because the comparison is strict, the earliest
     * size wins a tie. If no size is near 4:3, the second pass applies the same height test to
     * every size.
     */
    private Camera.Size choosePreviewSize() {
        Camera.Size size = null;
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        double screenRatio = (double) 4 / 3;
        double targetHeightMinus = Double.MAX_VALUE;
        double ratioMinus = Double.MAX_VALUE;
        if (previewSizes == null) return null;
        // 优先选择接近 4:3 的尺寸
        for (Camera.Size s : previewSizes) {
            double ratio = (double) s.width / s.height;
            if (Math.abs(ratio - screenRatio) <= 0.1) {
                // Example: from 640x480, 320x240 and 1280x720, the last fails the ratio test
                // (1.78) and 320x240 wins with |240-3| = 237.
                if (Math.abs(s.height - 3) < ratioMinus) {
                    ratioMinus = Math.abs(s.height - 3);
                    size = s;
                }
            }
        }

        if (size == null) {
            for (Camera.Size s : previewSizes) {
                if (Math.abs(s.height - 3) < targetHeightMinus) {
                    targetHeightMinus = Math.abs(s.height - 3);
                    size = s;
                }
            }
        }
        return size;
    }


    public void setCallback(PublishCallback callback) {
        this.callback = callback;
    }

    /**
     * 得到摄像头旋转方向
     *
     * @param cameraId 摄像头id
     * @return 旋转角度
     */
    public int getCameraOrientation(int cameraId) {
        // Refreshes the shared cameraInfo on each call, including once per preview frame, before
        // computing the angle.
        cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        return computeDisplayOrientation();
    }

    public int getPreviewHeight() {
        return PREVIEW_HEIGHT;
    }

    public int getPreviewWidth() {
        return PREVIEW_WIDTH;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * 开始预览
     */
    public synchronized void startPublish() {
        // Returns at once while a camera is held, so repeated calls do not reopen it.
        if (camera != null) return;
        // Probes by opening and releasing the selected camera. A failure there has already called
        // onError.
        if (!isCameraAvailable()) return;
        if (Camera.getNumberOfCameras() < 1) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters previewParams = camera.getParameters();
            // Camera.Size equality compares width and height, so this checks whether the current
            // static size is supported; otherwise choosePreviewSize replaces it, unless it returns
            // null, in which case the old size is still set.
            Camera.Size s = camera.new Size(PREVIEW_WIDTH, PREVIEW_HEIGHT);
            if (!previewParams.getSupportedPreviewSizes().contains(s)) {
                Camera.Size _s = choosePreviewSize();
                if (_s != null) {
                    PREVIEW_HEIGHT = _s.height;
                    PREVIEW_WIDTH = _s.width;
                }
            }
            Log.e(LOG_TAG, "startPublishVideo: width=" + PREVIEW_WIDTH + ",height=" + PREVIEW_HEIGHT);
            previewParams.setPreviewSize(PREVIEW_WIDTH, PREVIEW_HEIGHT);

            // 帧buffer
            frameBuffer = new byte[PREVIEW_WIDTH * PREVIEW_HEIGHT * 3 / 2];
            // The buffer allocated above holds one NV21 frame at 12 bits per pixel: 320 x 240 x 3
            // / 2 = 115200 bytes.
            previewParams.setPreviewFormat(ImageFormat.NV21);
            // An empty range list makes selectFpsRange throw, and the catch below turns that into
            // onError.
            int[] PreFpsRange = selectFpsRange(previewParams);
            Log.e(LOG_TAG, "preFpsRange: " + PreFpsRange[0] + " " + PreFpsRange[1]);
            previewParams.setPreviewFpsRange(PreFpsRange[0], PreFpsRange[1]);
            // The camera fills only queued buffers, so this buffer must be queued for buffered
            // preview callbacks to deliver frames.
            camera.addCallbackBuffer(frameBuffer);
            // 设置camera旋转的角度
            final int rotation = getCameraOrientation(cameraId);
            // Angles strictly between 0 and 180 set 90; any other angle sets 360 minus it, so 180
            // stays 180, 270 becomes 90 and 0 stays 0.
            if (rotation > 0 && rotation < 180) {
                camera.setDisplayOrientation(90);
            } else {
                int degree = 0;
                if (rotation != 0) {
                    degree = 360 - rotation;
                }
                camera.setDisplayOrientation(degree);
            }
            // The parameter changes above take effect only here; setParameters throws on a value
            // the camera rejects, which lands in the catch.
            camera.setParameters(previewParams);

        } catch (Exception ex) {
            // Releases any camera opened above before reporting, so a later startPublish starts
            // over.
            stopPublish();
            ex.printStackTrace();
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        camera.setPreviewCallbackWithBuffer(this);

        try {
            // A failed setPreviewTexture is only printed; preview is still started.
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
        previewing = true;
    }

    /**
     * Touches the camera only when one is held; exceptions from stopping or releasing are printed,
     * and previewing is cleared in every case.
     */
    public synchronized void stopPublish() {

        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        previewing = false;
    }

    /**
     * Returns the supported range that is exactly 15000..15000 if one exists, else the first range
     * whose maximum is nearest TARGET_FPS. Example: for 15000..30000 and 7500..20000 the
     * differences are 15000 and 5000, so 7500..20000 is chosen.
     */
    private int[] selectFpsRange(Camera.Parameters parameters) {
        int[] result = new int[2];
        List<int[]> fps_ranges = parameters.getSupportedPreviewFpsRange();
        int idx = 0;
        int min_diff = Integer.MAX_VALUE;
        for (int i = 0; i < fps_ranges.size(); ++i) {
            int[] r = fps_ranges.get(i);

            if (r[0] == TARGET_FPS && r[1] == TARGET_FPS) {
                result[0] = r[0];
                result[1] = r[1];
                return result;
            } else {
                // Without an exact match, only the maximum is compared and the minimum is ignored.
                int diff = Math.abs(r[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - TARGET_FPS);

                if (diff < min_diff) {
                    idx = i;
                    min_diff = diff;
                }

            }
        }

        return fps_ranges.get(idx);
    }

    /**
     * Runs for each preview frame written into frameBuffer; rawOffset receives the frame length.
     * The orientation is sent as the angle with a digit 1 appended: a computed 90 becomes 360-90 =
     * 270 and is sent as 2701, while 0 is sent as 1.
     */
    @Override
    public void onPreviewFrame(byte[] frame, Camera camera) {
        // 原始数据
        if (callback != null) {
            int orientation = getCameraOrientation(cameraId);
            // 角度后追加 "1" 再作为整数传出
            if (orientation != 0) {
                orientation = 360 - orientation;
                callback.onFrame(frame, frame.length, Integer.valueOf(orientation + "1"));
            } else {
                callback.onFrame(frame, frame.length, Integer.valueOf("1"));
            }
        }
        // Requeued even when no callback is set; without it the camera has no free buffer and
        // frame delivery stops.
        this.camera.addCallbackBuffer(frameBuffer); // 回收buffer

    }

    /**
     * On a running camera, only the display rotation is updated here; the orientation sent with
     * each frame reads mirror anew through getCameraOrientation.
     */
    public void setMirror(boolean flag) {
        mirror = flag;
        try {
            if (camera != null) {
                // Same mapping from angle to display orientation as in startPublish.
                int rotation = getCameraOrientation(cameraId);
                if (rotation > 0 && rotation < 180) {
                    camera.setDisplayOrientation(90);
                } else {
                    int degree = 0;
                    if (rotation != 0) {
                        degree = 360 - rotation;
                    }
                    camera.setDisplayOrientation(degree);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens and releases the camera with the current cameraId. startPublish calls this only while
     * this instance holds no camera.
     */
    public boolean isCameraAvailable() {
        boolean ret = true;
        Camera camera = null;
        try {
            {
                camera = Camera.open(cameraId);
                // Writing the parameters back makes a camera that opens but rejects a parameter
                // write count as unavailable.
                camera.setParameters(camera.getParameters());
            }
        } catch (Exception e) {
            // onError fires here, so startPublish returns without calling it again.
            ret = false;
            if (callback != null) {
                callback.onError();
            }
        } finally {
            // The probe camera is released on success and on failure, so startPublish can open it
            // again.
            if (camera != null) {
                try {
                    camera.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * If the restart fails, onError reports it and no camera is held.
     */
    public void setCameraId(int id) {
        cameraId = id;
        stopPublish();
        startPublish();
    }

    public void toggleCamera() {
        // Switches between the two facing constants: from front it selects back, and from any
        // other id it selects front.
        useFrontCamera = cameraId != Camera.CameraInfo.CAMERA_FACING_FRONT;
        cameraId = useFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        stopPublish();
        startPublish();
    }


}
