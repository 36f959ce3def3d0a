/*
 * FrameLayout that stacks a slide image view and a drawing view of the same size, the drawing view
 * on top, and forwards the PPTView callbacks to them. Image calls go to the page view and draw
 * calls to the draw view. Page changes go to both, so the image reloads and the board clears.
 * Detaching from the window releases the draw view's resources but keeps the page view reference.
 */
package com.lanberio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.callback.DrawPointListCallback;
import app.callback.PPTView;

import com.valsafen.dbysdk.R;
import com.lanberio.bean.DrawObj;
import com.lanberio.bean.DrawPointBean;
import com.lanberio.bean.DrawTextBean;
import com.lanberio.widget.PPTDraw.PPTDrawView;
import com.lanberio.widget.PPTDraw.PPTPageView;

import java.util.ArrayList;
import java.util.List;

public class ValsafenNativeViewNew extends FrameLayout implements PPTView.PPTDrawCallback, PPTView.PPTViewCallback {
    public Context context;

    public PPTPageView pageView;


    public PPTDrawView drawView;


    public ValsafenNativeViewNew(Context context) {
        this(context,  null);
    }

    public ValsafenNativeViewNew(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ValsafenNativeViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();

    }

    private void initViews() {
        // Both children share this one MATCH_PARENT params object.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        pageView = new PPTPageView(context);
        pageView.setLayoutParams(lp);
        addView(pageView,lp);

        // Added second, so it lies above the page image and gets touches first.
        drawView = new PPTDrawView(context);
        drawView.setLayoutParams(lp);
        // The id lets the draw layer be found with findViewById.
        drawView.setId(R.id.ppt_drawline_view);
        addView(drawView,lp);

    }



    /**
     * Finished local strokes from the draw view reach this callback.
     */
    public void setClientCallback(DrawPointListCallback clientCallback) {
        drawView.setClientCallback(clientCallback);
    }


    /**
     * 加载图片（bitmap）
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        pageView.setImageBitmap(bitmap);
    }


    /**
     * 加载图片（uri）
     */
    @Override
    public void setImageURI(Uri uri) {
        pageView.setImageURI(uri);
    }


    @Override
    public void setInitImageURI(String url) {
        pageView.setInitImageURI(url);
    }

    @Override
    public PPTPageView getPPTView() {
        return pageView;
    }

    @Override
    public PPTDrawView getmPPTDrawView() {
        return drawView;
    }

    @Override
    public void onDrawPoints(ArrayList<DrawPointBean> points, int color) {
        drawView.onDrawPoints(points,color);
    }

    @Override
    public void onDrawObjects(List<DrawObj> drawObjs) {
        drawView.onDrawObjects(drawObjs);
    }

    @Override
    public void onDrawText(DrawTextBean drawText) {
        drawView.onDrawText(drawText);
    }

    @Override
    public void onDrawEnd() {
        drawView.onDrawEnd();
    }

    @Override
    public void onDrawEnabled(boolean enable) {
        drawView.onDrawEnabled(enable);
    }

    @Override
    public void setWatermarkPaint(Paint paint) {
        drawView.setWatermarkPaint(paint);
    }

    @Override
    public Paint getWatermarkPaint() {
        return drawView.getWatermarkPaint();
    }

    @Override
    public void onDrawStart() {
        // Releases the draw view's resources and nulls pageView; pageView stays null unless
        // restored, as onDetachedFromWindow does.
        if (drawView != null){
            drawView.onDrawStart();
        }
        if (pageView != null){
            pageView = null;
        }
    }

    @Override
    public void onDrawTarget(String target, int time) {
        drawView.onDrawTarget(target,time);

    }

    @Override
    public void onPageUrl(String url) {
        // The image reloads first, then the board clears and redraws.
        pageView.onPageUrl(url);
        drawView.onPageUrl(url);
    }

    @Override
    public void onViewUpdate(String maxScale, String scrollLeft, String scrollTop, String url) {
        // Only the page view reacts; the drawing is kept.
        pageView.onViewUpdate(maxScale,scrollLeft,scrollTop,url);
    }

    @Override
    public void onPageAction(int action, String path) {
        pageView.onPageAction(action,path);
        drawView.onPageAction(action,path);
    }

    @Override
    public void onPageError(int code, String path) {
        // Errors are handled like page actions: the image reloads from path and the board clears.
        pageView.onPageError(code,path);
        drawView.onPageError(code,path);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Saving and restoring pageView limits the release to the draw view, so the page view is
        // still set after reattach.
        PPTPageView page = pageView;
        onDrawStart();
        pageView = page;
    }
}
