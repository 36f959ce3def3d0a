/*
 * ImageView that shows one slide image, loaded by URL through PlayerManager, and remembers the
 * current path; each page callback that carries a url or path reloads the image. Measuring fits
 * images no wider than 4:3 to the offered width at their own aspect ratio. Images wider than that,
 * or with no drawable, use ImageView's default measure.
 */
package com.lanberio.widget.PPTDraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.callback.PPTView;
import app.util3.PlayerManager;

@SuppressLint("AppCompatCustomView")
public class PPTPageView extends ImageView implements PPTView.PPTViewCallback{

    /**
     * Last requested image path, set before each load.
     */
    public String pptPath;



    /**
     * Size from the latest onMeasure, copied from whichever branch ran.
     */
    public int measuredWidth;
    public int measuredHeight;


    public PPTPageView(Context context) {
        this(context, null);
    }

    public PPTPageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPTPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    // 加载PPT图片
    private void loadImage(String pptPath){
        this.pptPath = pptPath;
        // loadImageNoCache makes the identical call.
        PlayerManager.getInstance().bindUrl(this,pptPath).load();

    }

    public String getPptPath() {
        return pptPath;
    }

    /**
     * 根据实际ppt的宽高对View进行重绘
     * @param widthMeasureSpec ：子view宽
     * @param heightMeasureSpec ：子view高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.getDrawable() == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            measuredWidth = this.getMeasuredWidth();
            measuredHeight = this.getMeasuredHeight();
            return;
        }

        int imageWidth = this.getDrawable().getIntrinsicWidth();
        int imageHeight = this.getDrawable().getIntrinsicHeight();
        // Integer math: a 1600 x 900 image gives 1200 > 900 and keeps the default measure, while
        // 1024 x 768 gives 768, not greater, so it is scaled to the width.
        if (imageWidth * 3 / 4 > imageHeight) { // 宽高比大于4:3时,使用默认的宽高
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            measuredWidth = this.getMeasuredWidth();
            measuredHeight = this.getMeasuredHeight();
            return;
        }
        // 已宽为标准进行缩放
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // A zero intrinsic width would divide by zero, so the default measure is used instead.
        if (imageWidth != 0) {
            // An offered width of 1080 with a 1024 x 768 image gives 1080 * 768 / 1024 = 810; the
            // height spec is not consulted.
            measuredHeight = measuredWidth * imageHeight / imageWidth;
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            measuredWidth = this.getMeasuredWidth();
            measuredHeight = this.getMeasuredHeight();
        }

    }

    @Override
    public void setInitImageURI(String url) {
        pptPath = url;
        loadImage(pptPath);
    }

    @Override
    public PPTPageView getPPTView() {
        return this;
    }

    @Override
    public PPTDrawView getmPPTDrawView() {
        // This view has no draw layer, so callers get null.
        return null;
    }

    @Override
    public void onPageUrl(String url) {
        pptPath = url;
        loadImage(pptPath);
    }

    public void loadImageNoCache(String pptPath){
        this.pptPath = pptPath;
        PlayerManager.getInstance().bindUrl(this,pptPath).load();
    }

    @Override
    public void onViewUpdate(String maxScale, String scrollLeft, String scrollTop, String url) {
        pptPath = url;
        loadImage(pptPath);
    }

    @Override
    public void onPageAction(int action, String path) {
        pptPath = path;
        loadImage(pptPath);

    }

    @Override
    public void onPageError(int action, String path) {
        pptPath = path;
        loadImage(pptPath);
    }

}
