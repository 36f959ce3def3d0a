/*
 * Loads an image URL or path string into an ImageView through Glide, using the view itself as the
 * request's lifecycle scope; the stored application is never read by the loader.
 */
package app.config3;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.MyApplication;

import app.imageloader.InjectionTarget;

public class GlideImageLoader2 implements InjectionTarget {


  public final MyApplication application;

  public GlideImageLoader2(final MyApplication application) {
    this.application = application;
  }

  @Override
  public <IMAGE extends ImageView> void loadImage(@NonNull IMAGE iv, @Nullable String s) {
    (Glide.with(iv).load(s)).into(iv);
  }
}
