// Stand-in for the live-class SDK's packed-RGB frame program (video.render.PackedFrameProcessor), missing from the vendored sources.
package video.render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

/**
 * Draws frames that come packed as RGBA bytes, uploaded as one texture.
 */
public class PackedFrameProcessor extends FrameProcessor {

    private static final String VERTEX_SHADER = "attribute vec4 vPosition;\n"
            + "attribute vec2 a_texCoord;\n"
            + "varying vec2 v_texCoord;\n"
            + "void main(){\n"
            + "   gl_Position = vPosition;\n"
            + "   v_texCoord = a_texCoord;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 v_texCoord;\n"
            + "uniform sampler2D rgb_texture;\n"
            + "void main(){\n"
            + "   gl_FragColor = texture2D(rgb_texture, v_texCoord);\n"
            + "}\n";

    private int textureId = -1;
    private int textureLoc = -1;

    /**
     * @param index texture unit, 0 to 4
     */
    public PackedFrameProcessor(int index) {
        super();
        if (index < 0 || index > 4) {
            throw new RuntimeException("Index can only be 0 to 4");
        }
    }

    @Override
    public String getVertexShader() {
        return VERTEX_SHADER;
    }

    @Override
    public String getFragmentShader() {
        return FRAGMENT_SHADER;
    }

    @Override
    public int[] getTextureIds() {
        return new int[] {textureId};
    }

    @Override
    public void initLocations() {
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        checkGlError("glGetAttribLocation vPosition");
        coordHandle = GLES20.glGetAttribLocation(program, "a_texCoord");
        checkGlError("glGetAttribLocation a_texCoord");
        textureLoc = GLES20.glGetUniformLocation(program, "rgb_texture");
        checkGlError("glGetUniformLocation");
    }

    @Override
    public boolean resetYTexture() {
        boolean had = textureId != -1;
        textureId = -1;
        return had;
    }

    /**
     * Planar frames are not this processor's; they are dropped.
     */
    @Override
    public void drawFrame(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
    }

    @Override
    public void drawPackedFrame(ByteBuffer rgb, int width, int height) {
        GLES20.glUseProgram(program);
        checkGlError("glUseProgram");
        if (textureId == -1 || width != videoWidth || height != videoHeight) {
            if (textureId != -1) {
                GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
            }
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            checkGlError("glGenTextures");
            textureId = ids[0];
            videoWidth = width;
            videoHeight = height;
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgb);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glUniform1i(textureLoc, 0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(coordHandle, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(coordHandle);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        checkGlError("glDrawArrays");
    }

    @Override
    public void onDrawEnd() {
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(coordHandle);
    }
}
