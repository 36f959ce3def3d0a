// Stand-in for the live-class SDK's drag handling of a movable video view (video.core.render.texture.DragCallback), missing from the vendored sources.
package video.core.render.texture;

import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/**
 * Lets the video view's child be dragged inside it, kept within its bounds, when moving is on.
 */
public class DragCallback extends ViewDragHelper.Callback {
    private final ViewGroup parent;

    public DragCallback(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return parent.isEnabled();
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        int max = parent.getWidth() - child.getWidth();
        return Math.max(0, Math.min(left, Math.max(max, 0)));
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        int max = parent.getHeight() - child.getHeight();
        return Math.max(0, Math.min(top, Math.max(max, 0)));
    }
}
