/*
 * Supplies images to Html.fromHtml: each img source gets an empty LevelListDrawable returned at
 * once, while Glide loads the bitmap asynchronously into an HtmlImageTarget that fills, sizes and
 * shows it using textView and activity.
 */
package app.util2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class HtmlImageGetter implements Html.ImageGetter {
    public TextView textView;
    public Activity activity;
    public int mode;
    public HtmlImageGetter(TextView textView, Activity activity) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String url) {
        //用一个占位Drawable
        final LevelListDrawable drawable = new LevelListDrawable();
        // The target receives this very drawable, so the bitmap lands in the span Html already
        // holds.
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new HtmlImageTarget(this,drawable,url));
        return drawable;
    }

    public HtmlImageGetter(TextView textView, Activity activity, int mode) {
        this.activity = activity;
        this.textView = textView;
        this.mode = mode;
    }
}
