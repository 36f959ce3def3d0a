/*
 * Hosts a slide-and-drawing player surface: it inflates a layout holding a scroll view, a native
 * drawing view and a progress bar, and registers itself with the PlayerManager singleton as the
 * target of player state callbacks. Incoming callbacks load a slide image, route drawn points
 * either straight to the drawing view or to the slide overlay depending on the current mode, and
 * scroll the content to a position derived from a progress value. The drawing and slide callbacks
 * share one view instance, and release() drops those references and unregisters the listener.
 */
package com.lanberio.player.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.base.LiveRoomPlayer;
import app.base.PlayerStateListener;
import app.base.PlayerViewCallback;
import app.callback.PPTView;
import app.util3.PlayerManager;

import com.valsafen.dbysdk.R;
import com.lanberio.bean.DrawTextBean;
import com.lanberio.widget.ValsafenNativeViewNew;
import com.lanberio.widget.JYScrollView;
import com.lanberio.widget.JYVideoView;

import java.util.ArrayList;

public class BasePlayerView extends RelativeLayout implements PlayerViewCallback {
    public RelativeLayout rootLayout;
    public JYScrollView scrollView;
    public ValsafenNativeViewNew nativeView;
    public ProgressBar progressBar;
    public volatile boolean loading;
    public PPTView.PPTViewCallback pptView;
    public PPTView.PPTDrawCallback drawView;
    /**
     * Raw progress value from onSpeedChanged, kept so the scroll position can be recomputed from
     * the current measured width.
     */
    public double scrollRatio = 0;
    public boolean pptMode = false;
    public Context context;

    /**
     * Static, so changing it affects every instance constructed afterwards; when false the view
     * fields stay null until set elsewhere.
     */
    public static boolean autoInflate = true;

    /**
     * Leaves context unset, skips inflation and registers no listener, unlike the two-argument
     * constructor.
     */
    public BasePlayerView(Context context) {
        super(context);
    }

    public BasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        if (autoInflate) {
            initViews();
        }

        // Registers after inflation so callbacks arriving through the listener find the views
        // already bound.
        PlayerManager.getInstance().setListener(new PlayerStateListener(this));
    }

    public static ProgressBar getProgressBar(BasePlayerView view) {
        return view.progressBar;
    }

    public static void scrollToCurrentPosition(BasePlayerView view) {
        view.scrollToCurrentPosition();
    }

    /**
     * Returns the value passed in, so a caller can set the flag and test it in one expression.
     */
    public static boolean setLoading(BasePlayerView view, boolean loading) {
        view.loading = loading;
        return loading;
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.dbsdk_player, this);

        scrollView = (JYScrollView) findViewById(R.id.scrollView);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_live_root);
        nativeView = (ValsafenNativeViewNew) findViewById(R.id.drawView);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // Both callback fields point at the same native view, so drawing and slide operations act
        // on one object.
        drawView = nativeView;
        pptView = nativeView;
        scrollView.setFocusable(false);
    }

    private void scrollToCurrentPosition() {
        // the offset is scaled from a 640-wide reference to the measured width
        int position = (int) (scrollRatio * scrollView.getMeasuredWidth()/640);
        scrollView.scrollTo(0, position);
    }

    @Override
    public SurfaceView getDbSurfaceview() {
        return null;
    }

    @Deprecated
    public void setVideoViews(JYVideoView mPlayer, JYVideoView mPlayerBack) {

    }

    public PPTView.PPTDrawCallback getValsafenDrawView() {
        return drawView;
    }

    public PPTView.PPTViewCallback getValsafenPPTView() {
        return pptView;
    }

    public Paint getWatermarkPaint() {
        if (drawView != null) {
            return drawView.getWatermarkPaint();
        }
        return null;
    }


    @Override
    public void onUserStateChanged(String imgUrl, int page, boolean isPPT) {
        this.loading = false;
        this.pptMode = isPPT;

        progressBar.setVisibility(VISIBLE);
        if (pptView.getmPPTDrawView() != null) {
            pptView.getmPPTDrawView().setVisibility(VISIBLE);
        }
        PlayerManager.getInstance().bindUrl(pptView.getPPTView(), imgUrl + "/slide-" + page + ".jpg").load();

        onSpeedChanged(0);
    }

    @Override
    public void onPointsDrawn(ArrayList pointInfoMaps, int type) {
        if (!pptMode) {
            drawView.onDrawPoints(pointInfoMaps, type);
        } else {
            if (pptView.getmPPTDrawView() != null) {
                pptView.getmPPTDrawView().addDrawObj(pointInfoMaps, type, loading);
            }
        }
    }

    @Override
    public void onTextDrawn(DrawTextBean textBean) {
        drawView.onDrawText(textBean);
    }

    @Override
    public void onReset() {
        drawView.onDrawEnd();
    }

    @Override
    public void onSpeedChanged(double process) {
        scrollRatio = process;
        scrollToCurrentPosition();
    }

    @Override
    public void onSizeChanged(int scrWidth, int scrHeight) {
        // pptView is null after release or when nothing was inflated, so size changes are ignored
        // then.
        if (pptView == null)
            return;
        ViewGroup.LayoutParams params = pptView.getPPTView().getLayoutParams();
        params.width = scrWidth;
        params.height = scrHeight;
        pptView.getPPTView().setLayoutParams(params);
    }

    public void setPlayer(LiveRoomPlayer player) {

    }

    public void setWatermarkPaint(Paint mPaint) {
        if (drawView != null) {
            drawView.setWatermarkPaint(mPaint);
        }
    }

    public void setBitmap(Bitmap b) {
        pptView.setImageBitmap(b);
    }

    public void setPlayerBackground(int res) {
        if (rootLayout != null)
            rootLayout.setBackgroundResource(res);
    }

    /**
     * Resets progress and loading state, lets the native view run onDrawStart before its reference
     * is dropped, and unregisters from PlayerManager so no further callbacks reach this view.
     */
    public void release() {
        setPlayer(null);
        loading = false;
        scrollRatio = 0;

        if (nativeView != null) {
            nativeView.onDrawStart();
            nativeView = null;
        }
        if (drawView!=null){
            drawView = null;
        }
        if (pptView!=null){
            pptView = null;
        }
        PlayerManager.getInstance().setListener((PlayerManager.ImageLoadCallback) null);
    }
}
