/*
 * Glide target that receives a loaded bitmap and puts it into a placeholder LevelListDrawable
 * shown in the error test screen's text. When a bitmap arrives it adds the bitmap as level 1, sets
 * the placeholder's size, selects that level and refreshes the holder's TextView. When no bitmap
 * arrives, a short toast is shown instead.
 */
package app.ui.listener3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvetec.baodian.mvp.ui.activity.ErrorTestActivity;

public class ErrorTestImageTarget extends SimpleTarget<Bitmap> {
  public final ErrorTestActivity.GlideImageGetter holder;

  public final LevelListDrawable drawable;

  public final String url;

  public ErrorTestImageTarget(ErrorTestActivity.GlideImageGetter holder, LevelListDrawable drawable,
      String url) {
    this.holder = holder;
    this.drawable = drawable;
    this.url = url;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
    
if (bitmap != null) {

BitmapDrawable realDrawable = new BitmapDrawable(bitmap);

int widthSpec = View.MeasureSpec.makeMeasureSpec(0,  android.view.View.MeasureSpec.UNSPECIFIED);
int heightSpec = View.MeasureSpec.makeMeasureSpec(0,  android.view.View.MeasureSpec.UNSPECIFIED);

// The text view is measured with unspecified width and height before the placeholder is changed.
holder.textView.measure(widthSpec, heightSpec);

// Set the display bounds for the image
drawable.addLevel(1, 1, realDrawable);
// Title images from this host are shown at a fixed size
if (url.contains("https://testimages.example/tk_img/TitleImage_B/")) {
    drawable.setBounds(0, 0, 70, 70);
} else {
    // Any other image keeps its own pixel size. For example, a 300 by 120 bitmap gets bounds 0,0
    // to 300,120.
    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
}
// Setting level 1 selects the bitmap just added for the range 1 to 1, replacing whatever the
// drawable showed at its previous level.
drawable.setLevel(1);

holder.textView.invalidate();
// Setting the same text again makes the TextView lay out its content anew, so the resized image
// takes effect.
holder.textView.setText(holder.textView.getText());

} else {
// The toast uses the holder's context, so no text view update takes place on this path.
Toast.makeText(holder.context, "NULL DATA", Toast.LENGTH_SHORT).show();
}

  }
}
