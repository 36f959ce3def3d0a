/*
 * Stores a GLFrameRenderer and a RenderInfo on a GLSurfaceView through plain getters and setters.
 * The class neither attaches the renderer to the GL surface nor reads RenderInfo.
 */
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
        public int roleType;
        public String uid;
        public int handle;
        /**
         * The video size last drawn; -1 until the first frame.
         */
        public int width = -1;
        public int height = -1;

        /**
         * Only roleType, uid and handle are set here; width and height stay -1 until setWidth and
         * setHeight are called.
         */
        public RenderInfo( int roleType, String uid, int handle ) {
            this.roleType = roleType;
            this.uid = uid;
            this.handle = handle;
        }

        public void setHeight( int v ) {
            height = v;
        }

        public void setWidth( int v ) {
            width = v;
        }
    }
}
