package app.ui.listener3;

import android.os.Handler;
import android.os.Message;
import android.text.style.ImageSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MessageSpan;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;


import app.log.Logger;

/**
 * Handler that receives image spans for the video screen and loads each span's image into the
 * activity's zoom view. Messages whose what is 200 carry a MessageSpan whose getObj array is
 * scanned. Every ImageSpan found shows the zoom view and starts a Glide load of the span's source
 * URL. All other messages and array entries are ignored.
 */
public class VideoImageSpanHandler  extends Handler {
    public final VideoPlayerActivity activity;

        /**
         * The base Handler is built with its no-argument constructor, so it is bound to the Looper
         * of the thread that creates it.
         */
        public VideoImageSpanHandler(VideoPlayerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 200) {
            // The cast assumes every message with this what value carries a MessageSpan in obj.
            MessageSpan messageSpan = (MessageSpan) msg.obj;
            Object[] obj = messageSpan.getObj();
            for (Object o : obj) {
                if (o instanceof ImageSpan) {
                    ImageSpan imageSpan = (ImageSpan) o;
                    String picUrl = imageSpan.getSource();
                    Logger.log("picUrl==" + picUrl);
                    // When the zoom view is null the span is skipped, with nothing shown or
                    // loaded.
                    if (activity.zoomImageView != null) {
                        activity.zoomImageView.setVisibility(View.VISIBLE);
                        // 初始化占位图片
                        int placeholderImgId = R.mipmap.coursedetails_iv_error;
                        // 初始化图片加载失败图片
                        int errorImgId = R.mipmap.coursedetails_iv_error;
                        // 初始化图片资源无效图片
                        int fallbackImgId = R.mipmap.coursedetails_iv_error;
                        // 图片缓存策略
                        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                        // The placeholder, error and fallback drawables are all the same resource.
                        // Disk caching uses AUTOMATIC, and the memory cache stays on.
                        boolean skipMemoryCache = false;
                        RequestOptions options = RequestOptions
                                .errorOf(errorImgId)
                                .placeholder(placeholderImgId)
                                .fallback(fallbackImgId)
                                .diskCacheStrategy(cacheStrategy)
                                .skipMemoryCache(skipMemoryCache);

                        // If the array holds several ImageSpans, each load targets the same view,
                        // and Glide replaces the earlier request, so the last span's image is the
                        // one shown.
                        Glide.with(activity).load(picUrl).apply(options).into(activity.zoomImageView);

                    }
                }
            }
        }
    }
}
