/*
 * Image getter for Html.fromHtml text: getDrawable returns an empty LevelListDrawable placeholder
 * immediately and has Glide load the bitmap into an HtmlImageTargetLogged, which sizes it,
 * refreshes textView and logs the resulting text.
 */
package app.util2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class HtmlImageGetterLogged implements Html.ImageGetter {
    public TextView textView;
    public Activity activity;
    public int mode;
    public HtmlImageGetterLogged(TextView textView, Activity activity) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String url) {
        //用一个占位Drawable
        final LevelListDrawable drawable = new LevelListDrawable();
        // Glide.with(activity) binds the request to the activity lifecycle; the placeholder passed
        // on is the same one returned below.
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new HtmlImageTargetLogged(this,drawable,url));
        return drawable;
    }

    public HtmlImageGetterLogged(TextView textView, Activity activity, int mode) {
        this.activity = activity;
        this.textView = textView;
        this.mode = mode;
    }
}
