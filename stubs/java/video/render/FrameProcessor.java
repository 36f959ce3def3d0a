// Stand-in for the live-class SDK's GL frame program base (video.render.FrameProcessor), missing from the vendored sources.
package video.render;

import android.opengl.GLES20;
import android.util.Log;

import app.callback.ErrorCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * A GL ES 2 program drawing video frames on a full-surface quad: the subclass gives the shaders,
 * looks up its locations and draws; this base builds and releases the program and its textures.
 * GL calls must run on the GL thread.
 */
public abstract class FrameProcessor {
    private static final String TAG = "FrameProcessor";

    private static final float[] SQUARE_VERTICES = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    private static final float[] TEXTURE_COORDS = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};

    public int program;
    public int positionHandle = -1;
    public int coordHandle = -1;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public int videoWidth;
    public int videoHeight;
    public ErrorCallback source;
    private boolean ready;

    public FrameProcessor() {
        vertexBuffer = toBuffer(SQUARE_VERTICES);
        texCoordBuffer = toBuffer(TEXTURE_COORDS);
    }

    private static FloatBuffer toBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public abstract String getVertexShader();

    public abstract String getFragmentShader();

    public abstract int[] getTextureIds();

    public abstract void initLocations();

    /**
     * Forgets the Y texture so the next frame makes new textures; true if there was one.
     */
    public abstract boolean resetYTexture();

    public abstract void drawFrame(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height);

    public abstract void onDrawEnd();

    /**
     * Draws one packed RGB frame; only a packed-format processor can.
     */
    public void drawPackedFrame(ByteBuffer rgb, int width, int height) {
        throw new UnsupportedOperationException("not a packed-format processor");
    }

    /**
     * Who is told of GL errors.
     */
    public void setSource(ErrorCallback callback) {
        source = callback;
    }

    /**
     * Compiles and links the shaders, then looks up the locations.
     */
    public void buildProgram() {
        program = createProgram(getVertexShader(), getFragmentShader());
        initLocations();
        ready = program != 0;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Drops the textures so the next frame, of another size, makes new ones.
     */
    public void reset() {
        releaseTextures();
        resetYTexture();
    }

    public void releaseResources() {
        releaseTextures();
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        ready = false;
    }

    private void releaseTextures() {
        int[] ids = getTextureIds();
        int count = 0;
        for (int id : ids) {
            if (id > 0) {
                count++;
            }
        }
        if (count > 0) {
            IntBuffer buffer = IntBuffer.allocate(count);
            for (int id : ids) {
                if (id > 0) {
                    buffer.put(id);
                }
            }
            buffer.position(0);
            GLES20.glDeleteTextures(count, buffer);
        }
    }

    public void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String message = op + ": glError " + error;
            Log.e(TAG, message);
            if (source != null) {
                source.onError(message);
            }
        }
    }

    private int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int created = GLES20.glCreateProgram();
        if (created != 0) {
            GLES20.glAttachShader(created, vertexShader);
            checkGlError("glAttachShader");
            GLES20.glAttachShader(created, pixelShader);
            checkGlError("glAttachShader");
            GLES20.glLinkProgram(created);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(created, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] != GLES20.GL_TRUE) {
                Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(created));
                GLES20.glDeleteProgram(created);
                created = 0;
            }
        }
        return created;
    }

    private int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                Log.e(TAG, "Could not compile shader " + shaderType + ": " + GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }
}
