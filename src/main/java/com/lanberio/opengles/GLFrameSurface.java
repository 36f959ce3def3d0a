package com.lanberio.opengles;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import video.render.GLFrameRenderer;

// 继承GLSurface做渲染
public class GLFrameSurface extends GLSurfaceView {

    public GLFrameRenderer openGLRender = null;

    public RenderInfo renderInfo = null;

    public GLFrameSurface(Context context) {
        super(context);
    }

    public GLFrameSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLFrameRenderer getOpenGLRender() {
        return openGLRender;
    }

    public void setOpenGLRender( GLFrameRenderer val ) {
        openGLRender = val;
    }

    public RenderInfo getRenderInfo() {
        return renderInfo;
    }

    public void setRenderInfo( RenderInfo val ) {
        renderInfo = val;
    }

    /**
     * 值对象，描述渲染信息
     */
    public static class RenderInfo {
        public int kind;
        public String name;
        public int layer;
        /**
         * textureUnit and texture stay -1 until their setters are called.
         */
        public int textureUnit = -1;
        public int texture = -1;

        public RenderInfo( int kind, String name, int layer ) {
            this.kind = kind;
            this.name = name;
            this.layer = layer;
        }

        public void setTexture( int v ) {
            texture = v;
        }

        public void setTextureUnit( int v ) {
            textureUnit = v;
        }
    }
}
