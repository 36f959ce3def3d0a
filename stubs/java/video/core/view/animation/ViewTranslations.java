// Stand-in for the live-class SDK's view translation helper (video.core.view.animation.ViewTranslations), missing from the vendored sources.
package video.core.view.animation;

import android.view.View;

/**
 * Moves a view by its translation properties.
 */
public final class ViewTranslations {
    private ViewTranslations() {
    }

    public static void setTranslationX(View view, float value) {
        view.setTranslationX(value);
    }

    public static void setTranslationY(View view, float value) {
        view.setTranslationY(value);
    }
}
