/*
 * Draws one planar YUV 4:2:0 frame per call with OpenGL ES 2.0. Each plane goes into its own
 * single-channel luminance texture on units 0, 1 and 2. The fragment shader samples the three,
 * centres U and V on 0.5 and applies a fixed 3x3 matrix to get RGB. The program, vertex and
 * texture-coordinate buffers, attribute handles and last video size are inherited fields.
 * initLocations looks up the handles in program, and drawFrame must then run on the GL thread. The
 * three textures are created on the first draw and recreated whenever the frame size changes.
 */
package video.render;

import android.opengl.GLES20;

import app.imageloader.log.Logger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class YuvRenderer extends FrameProcessor {
    /**
     * Vertex shader code
     */
    public String vertexShaderSource = "attribute vec4 vPosition;\n"
        + "attribute vec2 a_texCoord;                         \n"
        + "varying vec2 v_texCoord;                           \n"
        + "void main(){                                       \n"
        + "   gl_Position = vPosition;                       \n"
        + "   v_texCoord = a_texCoord;                        \n" + "}                                                  \n";

    /*
     * Fragment shader code
     */
    public String fragmentShaderSource = "#ifdef GL_ES                                       \n"
        + "precision highp float;                             \n"
        + "#endif                                             \n"
        + "varying vec2 v_texCoord;                           \n"
        + "uniform sampler2D y_texture;                       \n"
        + "uniform sampler2D u_texture;                      \n"
        + "uniform sampler2D v_texture;                      \n"
        + "void main (void){                                  \n"
        + "vec3 yuv;"
        + "vec3 rgb;"
        + "yuv.r = texture2D(y_texture,v_texCoord).r;\n"
        + "yuv.g = texture2D(u_texture,v_texCoord).r - 0.5;"
        + "yuv.b = texture2D(v_texture,v_texCoord).r - 0.5; "
        + "rgb = mat3(1.0,     1.0,    1.0,"
        + "0.0,-0.39465,2.03211,"
        + "1.13983,-0.58060,0.0)*yuv;" + "gl_FragColor = vec4(rgb, 1.0);" + "}                                                  \n";

    /**
     * Texture ID of the Y texture.
     */
    public int yTextureId = -1;
    /**
     * Texture ID of the U texture.
     */
    public int uTextureId = -1;
    /**
     * Texture ID of the V texture.
     */
    public int vTextureId = -1;
    /**
     * Location of the Y Texture
     */
    public int yTextureLoc = -1;
    /**
     * Texture location of the U texture
     */
    public int uTextureLoc = -1;
    /**
     * Texture location of the V texture
     */
    public int vTextureLoc = -1;

    /**
     * Creates YUV Renderer.
     * 
     * @throws RuntimeException
     *             if index is not between 0 and 4
     */
    public YuvRenderer(int index) {
        super();
        if (index < 0 || index > 4) {
            throw new RuntimeException("Index can only be 0 to 4");
        }

        this.init();
    }

    /**
     * Draws the given YUV planes. This must be called in the GL Thread.
     * 
     * @param yb
     *            - y buffer
     * @param ub
     *            - u buffer
     * @param vb
     *            - v buffer
     * @param width
     *            - frame width
     * @param height
     *            - frame height
     */
    @Override
    public void drawFrame(ByteBuffer yb, ByteBuffer ub, ByteBuffer vb, int width, int height) {

        // A frame without a positive size is skipped entirely, leaving the surface as the caller
        // left it.
        if (width <= 0 || height <= 0)
            return;

        GLES20.glUseProgram(program);
        checkGlError("glUseProgram");

        // Keeping the last size lets textures be regenerated only on a real size change and not on
        // every frame.
        boolean videoSizeChanged = (width != this.videoWidth || height != this.videoHeight);
        if (videoSizeChanged) {
            this.videoWidth = width;
            this.videoHeight = height;
            Logger.log("TYPE_REMOTE_VIDEO : ", "buildTextures videoSizeChanged: w=" + this.videoWidth + " h=" + this.videoHeight);
        }

        // building texture for Y data
        if (yTextureId < 0 || videoSizeChanged) {
            if (yTextureId >= 0) {
                Logger.log("TYPE_REMOTE_VIDEO : ", "glDeleteTextures YUV");
                // Must delete if size changed, so we can re-gen them
                GLES20.glDeleteTextures(3, new int[] { yTextureId, uTextureId, vTextureId }, 0);
                checkGlError("glDeleteTextures");
            }

            // Generate textures
            int[] textures = new int[3];
            // Three names are generated in one call and assigned in order to Y, U and V.
            GLES20.glGenTextures(3, textures, 0);
            checkGlError("glGenTextures");
            yTextureId = textures[0];
            Logger.log("TYPE_REMOTE_VIDEO : ", "glGenTextures Y = " + yTextureId);
            uTextureId = textures[1];
            Logger.log("TYPE_REMOTE_VIDEO : ", "glGenTextures U = " + uTextureId);
            vTextureId = textures[2];
            Logger.log("TYPE_REMOTE_VIDEO : ", "glGenTextures V = " + vTextureId);
            // Rows are unpacked with 1-byte alignment because plane rows need not be multiples of
            // 4. For example, width 322 gives 161-byte chroma rows. This state lives in the GL
            // context, so setting it once persists.
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        }

        // set values for vertices buffer
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        checkGlError("glVertexAttribPointer _positionHandle");
        // Both attributes read two floats per vertex, 8 bytes apart, and the four vertices are
        // drawn below as a triangle strip.
        GLES20.glEnableVertexAttribArray(positionHandle);
        checkGlError("glEnableVertexAttribArray");

        // set values for texture buffer
        GLES20.glVertexAttribPointer(coordHandle, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);
        checkGlError("glVertexAttribPointer _coordHandle");
        GLES20.glEnableVertexAttribArray(coordHandle);
        checkGlError("glEnableVertexAttribArray");

        // building texture for Y data
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // A plane is uploaded only when its byte count matches exactly. For example, 640x480 needs
        // 307200 Y bytes. A plane that does not match leaves the texture holding its previous
        // content, if any.
        if (yb.limit() == width * height) {
            uploadTexture(yTextureId, yb, width, height);
        }
        // Sampler uniforms take the texture unit number, not the texture id: Y uses unit 0, U unit
        // 1 and V unit 2.
        GLES20.glUniform1i(yTextureLoc, 0);
        checkGlError("textureShaderY");

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        // u and v texture
        if (ub.limit() == ((width + 1) / 2) * ((height + 1) / 2)) {
            // Chroma planes are half size rounded up. A 641x481 frame needs 321x241 = 77361 bytes
            // for each of U and V.
            uploadTexture(uTextureId, ub, (width + 1) / 2, (height + 1) / 2);
        }
        GLES20.glUniform1i(uTextureLoc, 1);
        checkGlError("textureShaderUV");

        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        // u and v texture
        if (vb.limit() == ((width + 1) / 2) * ((height + 1) / 2)) {
            uploadTexture(vTextureId, vb, (width + 1) / 2, (height + 1) / 2);
        }
        GLES20.glUniform1i(vTextureLoc, 2);
        checkGlError("textureShaderV");

        // draw the frame
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        checkGlError("glDrawArrays");
        // Blocks until GL has finished.
        GLES20.glFinish();
        // The attribute arrays are disabled after the draw, so they are not left enabled for other
        // programs in the same context.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(coordHandle);
    }

    @Override
    public String getFragmentShader() {
        return fragmentShaderSource;
    }

    @Override
    public int[] getTextureIds() {
        // Returns a new array with the current ids, where -1 means a texture has not been created.
        return new int[] { yTextureId, uTextureId, vTextureId };
    }

    @Override
    public String getVertexShader() {
        return vertexShaderSource;
    }

    @Override
    public void onDrawEnd() {
        // do nothing
    }

    @Override
    public void initLocations() {
        // A missing vPosition throws. A missing a_texCoord only shows as -1 in the log. Absent
        // uniforms give -1, which glUniform1i ignores without error.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        Logger.log("TYPE_REMOTE_VIDEO : ", "_positionHandle = " + positionHandle);
        checkGlError("glGetAttribLocation vPosition");
        if (positionHandle == -1) {
            throw new RuntimeException("Could not get attribute location for vPosition");
        }

        coordHandle = GLES20.glGetAttribLocation(program, "a_texCoord");
        Logger.log("TYPE_REMOTE_VIDEO : ", "_coordHandle = " + coordHandle);
        checkGlError("glGetAttribLocation a_texCoord");

        yTextureLoc = GLES20.glGetUniformLocation(program, "y_texture");
        checkGlError("glGetUniformLocation");
        uTextureLoc = GLES20.glGetUniformLocation(program, "u_texture");
        checkGlError("glGetUniformLocation");
        vTextureLoc = GLES20.glGetUniformLocation(program, "v_texture");
        checkGlError("glGetUniformLocation");

    }

    /**
     * Resets the Y texture id; returns whether it had been set.
     */
    @Override
    public boolean resetYTexture() {
        // Clearing only the Y id is enough to make the next drawFrame generate all three textures
        // again, and in that case it skips the delete step.
        boolean resetYTexture = yTextureId != -1;
        if (resetYTexture)
            yTextureId = -1;
        return resetYTexture;
    }

    public void init() {
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
    }

    private void uploadTexture(int texId, Buffer buffer, int widthTex, int heightTex) {
        // Binds to whichever unit is active, so the caller selects the unit with glActiveTexture
        // first. glTexImage2D then re-specifies the whole texture at the plane's size.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        checkGlError("glBindTexture");
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, widthTex, heightTex, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);
        checkGlError("glTexImage2D");
        // Linear filtering with no mipmaps, plus edge clamping, is what ES 2.0 requires to sample
        // non-power-of-two textures such as 161x121.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        checkGlError("glTexParameteri");
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkGlError("glTexParameteri");
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("glTexParameteri");
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("glTexParameteri");
    }
}
