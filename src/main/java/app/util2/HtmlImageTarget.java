/*
 * Receives a Glide bitmap for one HTML image, installs it as level 1 of the placeholder drawable,
 * picks its bounds, then switches the level and re-sets the owner's text so the span is laid out
 * again. URLs with the fixed title-image prefix get 70x70, bitmaps under 50 px on a side are
 * scaled to one text line, bitmaps over 300 px on both sides are fitted to the screen width, and
 * the rest use their own size.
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

public class HtmlImageTarget extends SimpleTarget<Bitmap> {
    public final HtmlImageGetter owner;
    public final LevelListDrawable drawable;
    public final String url;

    public HtmlImageTarget(HtmlImageGetter owner, LevelListDrawable drawable, String url) {
        this.owner = owner;
        this.drawable = drawable;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if(resource != null) {
            //创建drawble
            BitmapDrawable d = new BitmapDrawable(resource);
            // Measures the TextView with an unspecified size spec in both directions before the
            // bounds are chosen.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            owner.textView.measure(widthSpec, widthSpec);
            // Level 1 holds the bitmap; the placeholder shows nothing until setLevel(1) below
            // selects it.
            drawable.addLevel(1, 1, d);
            if(url.contains("https://testimages.quizbank.example/tk_img/TitleImage_B/")){
                drawable.setBounds(0, 0, 70, 70);
            }else {
                    int width = resource.getWidth();
                    int height = resource.getHeight();

                    // Either side under 50 px: height becomes the font's ascent-to-descent span
                    // and width keeps the aspect ratio, e.g. line height 40 and a 30x20 bitmap
                    // give 60x40.
                    if (height<50||width<50){
                        //文本高度
                        Paint.FontMetrics fontMetrics = owner.textView.getPaint().getFontMetrics();
                        float textLineHeight = fontMetrics.descent - fontMetrics.ascent;
                        int startHeight = new Float(textLineHeight).intValue();
                        int startWidth = new Float(width * textLineHeight / height).intValue();


                        drawable.setBounds(0, 0,  startWidth, startHeight);
                    }else {
                        // Large images: width is screen minus half the image width minus 20 (screen
                        // minus 20 if that leaves no room), height scaled to match; e.g. screen 1080,
                        // image 400x400 gives 860x860.
                        if (width > 300&&height>300) {
                            DisplayMetrics dm = new DisplayMetrics();
                            owner.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                            int screenWidth = dm.widthPixels;

                            float lineWidth = width;
                            float lineHeight = height;
                            int endWidth = screenWidth - width / 2 - 20;
                            if (endWidth <= 20) {
                                endWidth = screenWidth - 20;
                            }
                            int endHeight = new Float(lineHeight * (endWidth / lineWidth)).intValue();
                            drawable.setBounds(20, 0, endWidth, endHeight);

                        } else {
                            DisplayMetrics dm = new DisplayMetrics();
                            owner.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                            int screenWidth = dm.widthPixels;

                            float lineWidth = width;
                            float lineHeight = height;
                            int endHeight = new Float(lineHeight * ((screenWidth - lineWidth) / lineWidth)).intValue();

                            // Bitmaps from 50 px up but not over 300 on both sides get left edge
                            // 20 and right and bottom at the bitmap's own width and height, e.g.
                            // 200x400 gives bounds 20,0,200,400.
                            drawable.setBounds(20, 0, (int) lineWidth, (int) lineHeight);
                        }
                    }
            }

            // Level 1 makes the bitmap visible; invalidate plus re-setting the same text force a
            // redraw and a fresh layout, so the image span picks up the new bounds.
            drawable.setLevel(1);
            owner.textView.invalidate();
            owner.textView.setText(owner. textView.getText());
        } else {
            // Reached only if Glide delivers a null bitmap; the placeholder stays empty and a
            // short toast appears.
            Toast.makeText(owner.activity, "NULL DATA", Toast.LENGTH_SHORT).show();
        }
    }
}
