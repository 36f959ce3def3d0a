/*
 * Receives one frame in a given format as separate y, u and v buffers, with a stride for each
 * plane.
 */
package app.callback;

import java.nio.ByteBuffer;

public interface FrameBufferSink {
    void onFrame(int format, ByteBuffer y, ByteBuffer u, ByteBuffer v,
                 int yStride, int uStride, int vStride);
}
