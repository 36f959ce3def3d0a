/*
 * Wraps a 100x75 pixel TextureView in a RelativeLayout so that ViewDragHelper can drag it, and
 * draws into it with a TextureRenderThread. The layout listens to the child's SurfaceTexture: it
 * builds and starts a thread when the texture appears, passes size changes to the renderer and
 * stops the thread when the texture is destroyed. Touches go to the drag helper, first through its
 * intercept check and then through processTouchEvent.
 */
package com.lanberio.opengles.video_textureview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

import video.core.render.texture.TextureRenderThread;
import video.core.render.texture.TextureRenderer;
import video.core.render.texture.DragCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class VideoTextureView extends RelativeLayout implements TextureView.SurfaceTextureListener {

    public TextureRenderThread renderThread;
    public Context context;
    public boolean canMove;
    public ViewDragHelper dragHelper;
    public TextureView videoView;

    /**
     * Read only when a render thread is created, so a change applies from the next surface onward.
     */
    public boolean live=true;
    public boolean landscape=true;

    public VideoTextureView(Context context) {
        this(context,null);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public VideoTextureView(Context context, AttributeSet atts, int defStyle){
        super(context,atts,defStyle);
        this.context=context;
        initView();
    }


    public void setCanMove(boolean state){
        this.canMove=state;
    }

    public void setLive(boolean live){
        this.live=live;
    }

    public void setOrientation(boolean state){
        this.landscape=state;
    }



    private void initView(){
        videoView=new TextureView(context);
        // ViewGroup.LayoutParams sizes are in pixels, which gives a 4:3 child whatever the screen
        // density.
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(100,75);
        addView(videoView,params);
        videoView.setSurfaceTextureListener(this);
        // Sensitivity 1.0 keeps the standard touch slop; DragCallback receives this layout.
        dragHelper=ViewDragHelper.create(this,1.0f,new DragCallback(this));
    }


    /**
     * Pauses first, then asks the thread to restart; does nothing before a surface exists.
     */
    public void restartRender(){
        pauseRender();
        if (renderThread!=null)
            renderThread.restartRendering();
    }


    public void pauseRender(){
        if (renderThread!=null)
            renderThread.pauseRendering();
    }


    public TextureRenderer getRenderer(){
        if (renderThread==null)
            return null;
        return renderThread.getRenderer();
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // videoView's texture is the one passed in; each new surface gets its own thread, and the
        // renderer is given its size before the thread starts.
        renderThread =new TextureRenderThread(videoView.getSurfaceTexture(),new AtomicBoolean(true),live);
        renderThread.getRenderer().initViewSize(width,height);
        renderThread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Changes that arrive before a thread exists are dropped; a later thread gets its size
        // from onSurfaceTextureAvailable.
        if (renderThread ==null|| renderThread.getRenderer()==null)
            return;
        renderThread.getRenderer().updateViewSize(width,height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture. The loader is
        // stopped; a new one is built when the surface becomes available again.
        if (renderThread!=null)
            renderThread.stopRendering();
        return true;
    }

    public TextureView getVideoView(){
        return videoView;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }




    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the drag helper decide whether to take a gesture away from the child.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the DOWN event, so the later MOVE and UP events keep reaching
        // the drag helper.
        dragHelper.processTouchEvent(event);
        return true;
    }
}
