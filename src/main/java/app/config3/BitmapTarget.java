/*
 * Adapts a Glide image load to a listener callback. Glide decodes the image at the width and
 * height passed to the constructor, then calls onResourceReady, which forwards the bitmap to the
 * listener. The owner reference is stored but never read in this class.
 */
package app.config3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.norvetec.baodian.MyApplication;

public class BitmapTarget extends SimpleTarget<Bitmap> {
  public final MyApplication.UnicornGlideImageLoader owner;
  public final ImageLoaderListener listener;
  public BitmapTarget(MyApplication.UnicornGlideImageLoader owner, int width, int height,
      ImageLoaderListener listener) {
    super(width, height);
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
    // With a null listener the decoded bitmap is dropped, and the transition argument is ignored.
    if (this.listener != null) {
      this.listener.onLoadComplete(resource);
    }

  }
}
