/*
 * Glide target that puts a loaded bitmap into level 1 of the HTML placeholder drawable, sizes it,
 * shows it and re-sets the owner's text so the image span is laid out again, then logs the
 * resulting text through Timber at error level. URLs with the fixed title-image prefix and bitmaps
 * under 50 px on either side are scaled to one text line; all other bitmaps are fitted to the
 * screen width.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import timber.log.Timber;

public class HtmlImageTargetLogged extends SimpleTarget<Bitmap> {
    public final HtmlImageGetterLogged owner;
    public final LevelListDrawable drawable;
    public final String url;

    public HtmlImageTargetLogged(HtmlImageGetterLogged owner, LevelListDrawable drawable, String url) {
        this.owner = owner;
        this.drawable = drawable;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if(resource != null) {
            //创建drawble
            BitmapDrawable d = new BitmapDrawable(resource);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            owner.textView.measure(widthSpec, widthSpec);
            // Level 1 maps to the bitmap; until setLevel(1) the placeholder draws nothing.
            drawable.addLevel(1, 1, d);
            if(url.contains("https://testimages.quizbank.example/tk_img/TitleImage_B/")){

                int width = resource.getWidth();
                int height = resource.getHeight();

                //文本高度
                Paint.FontMetrics fontMetrics = owner.textView.getPaint().getFontMetrics();
                float textLineHeight = fontMetrics.descent - fontMetrics.ascent ;
                int startHeight = new Float(textLineHeight).intValue();
                // Height is one text line (descent minus ascent) and width keeps the aspect ratio,
                // e.g. a line of 40 and a 300x100 bitmap give 120x40.
                int startWidth = new Float(width * textLineHeight / height).intValue();
                drawable.setBounds(0, 0,  startWidth, startHeight);
            }else {
                    int width = resource.getWidth();
                    int height = resource.getHeight();

                    if (width<50||height<50){
                        //文本高度
                        Paint.FontMetrics fontMetrics = owner.textView.getPaint().getFontMetrics();
                        float textLineHeight = fontMetrics.descent - fontMetrics.ascent ;
                        int startHeight = new Float(textLineHeight).intValue();
                        int startWidth = new Float(width * textLineHeight / height).intValue();


                        drawable.setBounds(0, 0,  startWidth, startHeight);
                    }else {

                        DisplayMetrics dm = new DisplayMetrics();
                        owner.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenWidth = dm.widthPixels;

                        float lineWidth = width;
                        float lineHeight = height;
                        // Width is the screen width minus half the bitmap width minus 20, or
                        // screen minus 20 when that leaves 20 or less; e.g. screen 1080 and a
                        // 400x300 bitmap give 860, and height 300 * 860 / 400 = 645.
                        int endWidth = screenWidth - width / 2 - 20;
                        if (endWidth <= 20) {
                            endWidth = screenWidth - 20;
                        }
                        int endHeight = new Float(lineHeight * (endWidth / lineWidth)).intValue();
                        drawable.setBounds(20, 0, endWidth, endHeight);
                    }
            }

            drawable.setLevel(1);
            owner.textView.invalidate();
            owner.textView.setText(owner. textView.getText());
            // Logs the refreshed text at error level after each non-null load.
            Timber.e("container.getText():::"+owner.textView.getText());
        } else {
            // Only a null bitmap reaches here; the placeholder remains empty.
            Toast.makeText(owner.activity, "NULL DATA", Toast.LENGTH_SHORT).show();
        }
    }
}
