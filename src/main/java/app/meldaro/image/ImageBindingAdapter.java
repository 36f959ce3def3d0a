/*
 * Sets the view's image straight from a drawable resource id; no url loading or caching is
 * involved.
 */
package app.meldaro.image;

import android.widget.ImageView;

/**
 * Binding adapter of the 速背 menu items: shows the item's icon resource.
 */
public class ImageBindingAdapter {

    public static void loadImage(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }
}
