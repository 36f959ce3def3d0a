/*
 * Static registry mapping each ImageView subclass to one loader and keeping the application
 * context from the latest register call.
 */
package app.image.loader.core;

import android.content.Context;
import android.widget.ImageView;

import app.imageloader.InjectionTarget;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one image loader per view type; registering again for the same type replaces the loader.
 */
public class ImageLoaderRegistry {
    public static Context context;
    public static final Map<Class<? extends ImageView>, InjectionTarget> loaders = new HashMap<>();

    public static void register(Context context, InjectionTarget loader, Class<? extends ImageView> viewType) {
        // Keeps the application context, not the caller's, so the static field does not hold on to
        // a registering activity.
        ImageLoaderRegistry.context = context.getApplicationContext();
        loaders.put(viewType, loader);
    }
}
