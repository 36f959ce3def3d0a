/*
 * Shows content drawn by a TextureRenderThread. The view is its own SurfaceTextureListener: it
 * builds and starts a thread when the surface appears, forwards size changes to that thread's
 * renderer and stops the thread when the surface is destroyed. pauseRender, restartRender and
 * getRenderer forward to the current thread; before the first surface they do nothing or return
 * null. The other setters only store flags and sizes on the view.
 */
package com.lanberio.opengles.video_textureview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.Scroller;

import video.core.render.texture.TextureRenderer;
import video.core.render.texture.TextureRenderThread;
import video.core.view.animation.ViewTranslations;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * TextureView that listens to its own surface. Rendering runs on a TextureRenderThread created once
 * the surface exists.
 */
public class HTextureView extends TextureView implements TextureView.SurfaceTextureListener{

    /**
     * Read only when a render thread is created, so setLive affects the next surface, not a thread
     * already running.
     */
    public boolean live=true;

    public TextureRenderThread renderThread;

    public int frameCounter;

    public Scroller scroller;
    public int pendingCount;
    public Context context;
    public boolean fullscreen;

    //ppt的width和height
    public int pptWidth;

    public int pptHeight;
    public boolean landscape=true;


    public HTextureView(Context context) {
        this(context,null);
    }


    public void setOrientation(boolean state){
        this.landscape=state;
    }


    private void initListener(){
        setSurfaceTextureListener(this);
    }

    public void setPPTWidth(int pptWidth){
        this.pptWidth=pptWidth;
    }
    public void setPPTHeight(int pptHeight){
        this.pptHeight=pptHeight;
    }


    public HTextureView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public HTextureView(Context context, AttributeSet atts, int defStyle){
        super(context,atts,defStyle);
        this.context=context;
        scroller=new Scroller(context);
        // Registering in the constructor ensures the first onSurfaceTextureAvailable is received.
        initListener();
    }


    /**
     * Pauses first, then asks the thread to restart.
     */
    public void restartRender(){
        pauseRender();
        if (renderThread!=null)
            renderThread.restartRendering();
    }


    /**
     * Returns the view to its laid-out position by setting both translations to 0.
     */
    public void resetTranslation(){
        ViewTranslations.setTranslationX(this,0.0F);
        ViewTranslations.setTranslationY(this,0.0F);
    }


    public void pauseRender(){
        if (renderThread!=null)
            renderThread.pauseRendering();
    }

    public void setLive(boolean live){
        this.live=live;
    }


    public TextureRenderer getRenderer(){
        if (renderThread==null)
            return null;
        return renderThread.getRenderer();
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Each new surface gets a new thread; the renderer learns the initial size before the
        // thread starts, and the AtomicBoolean starts true.
        renderThread=new TextureRenderThread(getSurfaceTexture(),new AtomicBoolean(true),live);
        renderThread.getRenderer().initViewSize(width,height);
        renderThread.start();
    }



    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Size changes before a thread exists are dropped; a thread built later takes its size
        // from onSurfaceTextureAvailable.
        if (renderThread==null||renderThread.getRenderer()==null)
            return;
        renderThread.getRenderer().updateViewSize(width,height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The loader is stopped here; returning true lets the view release the SurfaceTexture.
        if (renderThread!=null)
            renderThread.stopRendering();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
