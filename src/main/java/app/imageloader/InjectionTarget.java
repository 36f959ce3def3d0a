package app.imageloader;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads an image from a url into a view; implementations are registered with ImageLoaderRegistry.
 */
public interface InjectionTarget {
    <IMAGE extends ImageView> void loadImage(@NonNull IMAGE iv, @Nullable String s);
}
