/*
 * Contract for a drawing and playback board. It covers lifecycle calls (start, pause, resume,
 * stop, release, reset), setters for name, size, rotation, timing, mode, level, quality, maps and
 * sources, and frame input through writeFrame and setFrames. It also covers rendering of raw
 * buffers, YUV planes or text. Implementations decide what each value means.
 */
package app.callback;

import com.lanberio.bean.DrawTextBean;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public interface BoardController {

    public void reset();

    /**
     * Three overloads take the flag alone, or with an extra int level or String target.
     */
    public void setEnabled(boolean enabled);
    public void setEnabled(boolean enabled, int level);
    public void setEnabled(boolean enabled, String target);

    String getName();
    void setName(String name);

    void setWidth(int width);

    void setRotation(int rotation);

    void setTimestamp(long timestamp);

    /**
     * Unlike the setters around it, this returns an int, whose meaning is left to the
     * implementation.
     */
    int writeFrame(int type, byte[] data, int length);

    void setMode(int mode);
    void setModeTarget(int mode, String target);

    void setLevel(int level);
    int lengthOfTarget(String target);

    void setHeaders(HashMap<String, String> map);
    void setExtras(HashMap<String, String> map);
    void setOptions(HashMap<String, String> map);

    void setQuality(int quality);
    void setSource(String source);
    void setSourceSize(String source, int height, int width);
    void setSourceWithTarget(String source, String target, int mode);

    /**
     * Each frame is a map from String keys to byte arrays; isUpdate is passed along with the whole
     * list.
     */
    void setFrames(ArrayList<HashMap<String, byte[]>> frames, boolean isUpdate);

    void setTarget(String target);
    String getTarget();

    int indexOfTarget(String target);

    void setPosition(long position);
    void setScale(double scale);
    void seekTo(long position);


    void start();

    // 绘制
    void drawBuffer(int format, ByteBuffer data, int x, int y, int z);
    /**
     * Both YUV methods take separate y, u and v plane buffers; the int coordinate is named y2
     * because y already names the Y plane buffer.
     */
    void drawYuvBuffersAt(int format, ByteBuffer y, ByteBuffer u, ByteBuffer v, int x, int y2, int z);
    void drawYuvBuffers(int format, ByteBuffer y, ByteBuffer u, ByteBuffer v, int x, int y2, int z);
    void drawText(DrawTextBean text);

    void pause();
    void resume();
    void stop();
    void release();

}
