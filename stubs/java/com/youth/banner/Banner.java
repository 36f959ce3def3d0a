// Stand-in for Banner 1.4's Banner view (com.youth.banner, youth5201314/banner 1.4.x), which is not on Maven Central.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of images: start() makes one page per image given to setImages, loaded through the
 * ImageLoader, with a row of dots under them. It turns to the next page every two seconds, back
 * to the first after the last, and pauses while touched or off the window. A click on a page is
 * passed to the OnBannerListener with the image's index.
 */
public class Banner extends FrameLayout {

    /**
     * Fixed here, whereas Banner 1.4 lets setDelayTime change it.
     */
    private static final int DELAY_TIME = 2000;

    private final ViewPager mViewPager;

    private final LinearLayout mIndicator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final List<Object> mImages = new ArrayList<>();

    private final List<ImageView> mPages = new ArrayList<>();

    private ImageLoader mImageLoader;

    private OnBannerListener mListener;

    private boolean mStarted;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                // Going from the last page back to the first scrolls back across every page here,
                // whereas Banner 1.4 pads its pages with copies at both ends so it always turns
                // forward.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size());
                mHandler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(mIndicator, indicatorParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) {
            // A null list clears the images here, whereas Banner 1.4 reads the list's size and
            // throws.
            mImages.addAll(imageUrls);
        }
        return this;
    }

    /**
     * BannerConfig.LEFT, CENTER or RIGHT place the dots; other values leave them where they are.
     */
    public Banner setIndicatorGravity(int type) {
        LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
        switch (type) {
            case BannerConfig.LEFT:
                params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                break;
            case BannerConfig.CENTER:
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
            case BannerConfig.RIGHT:
                params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                break;
            default:
                break;
        }
        mIndicator.setLayoutParams(params);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Builds the pages and dots from the images given so far and starts turning the pages.
     */
    public Banner start() {
        stopAutoPlay();
        mPages.clear();
        mIndicator.removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            // Here start() throws when no loader was set, whereas Banner 1.4 checks for one and
            // logs an error instead.
            ImageView imageView = mImageLoader.createImageView(getContext());
            if (imageView == null) {
                imageView = new ImageView(getContext());
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageLoader.displayImage(getContext(), mImages.get(i), imageView);
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(index);
                    }
                }
            });
            mPages.add(imageView);
            if (mImages.size() > 1) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(8), dp(8));
                dotParams.leftMargin = dp(3);
                dotParams.rightMargin = dp(3);
                mIndicator.addView(dot, dotParams);
            }
        }
        mViewPager.setAdapter(new ImagePagerAdapter());
        selectDot(0);
        mStarted = true;
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        mHandler.removeCallbacks(mNextPage);
        if (mStarted && mPages.size() > 1) {
            mHandler.postDelayed(mNextPage, DELAY_TIME);
        }
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mNextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void selectDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
