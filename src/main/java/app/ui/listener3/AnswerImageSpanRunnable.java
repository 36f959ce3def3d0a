/*
 * Loads an answer image into the answer page's zoom view on the UI thread. AnswerPageHandler wraps
 * each matching message in this runnable and posts it with runOnUiThread. run reads the
 * MessageSpan from message.obj, walks its spans, and for each ImageSpan passes the span's source
 * URL to Glide, with zoomImage as the target.
 */
package app.ui.listener3;

import android.os.Message;
import android.text.style.ImageSpan;
import android.view.View;

import app.log.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MessageSpan;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;


public class AnswerImageSpanRunnable implements Runnable{
    
    public final AnswerPageHandler handler;
    public final Message message;

    public AnswerImageSpanRunnable(AnswerPageHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        // message.obj must hold a MessageSpan; any other object makes this cast throw
        // ClassCastException.
        MessageSpan messageSpan = (MessageSpan) message.obj;
        Object[] spans = messageSpan.getObj();
        for (Object span : spans) {
            if (span instanceof android.text.style.ImageSpan) {
                android.text.style.ImageSpan imageSpan = (android.text.style.ImageSpan) span;
                String picUrl = imageSpan.getSource();
                Logger.debug("picUrl==" + picUrl);

                // An image is skipped when zoomImage is null or when the URL contains the fixed
                // prefix tested here. If several ImageSpans pass, every load targets the same
                // view, so only the last request stays active.
                if (handler.activity.zoomImage != null&&!picUrl.contains("https://testimages.example/tk_img/TitleImage_B/")) {
                    RequestOptions options = RequestOptions.errorOf(R.mipmap.coursedetails_iv_error)
                            .placeholder(R.mipmap.coursedetails_iv_error)
                            .fallback(R.mipmap.coursedetails_iv_error)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(false);//设置磁盘缓存
                    // Glide.with rejects a destroyed activity, so the load is skipped, and
                    // zoomImage stays hidden, once self is destroyed.
                    if (!handler.activity.self.isDestroyed()) {
                        //加载图片
                        handler.activity.zoomImage.setVisibility(View.VISIBLE);
                        Glide.with(handler.activity.self)
                                .load(picUrl)
                                .apply(options)
                                .into(handler.activity.zoomImage);
                    }
                }
            }
        }
    }
}
