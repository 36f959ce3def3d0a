/*
 * Groups three click callbacks: one with a view and a string, one with no arguments, and one with
 * group and child positions.
 */
package app.ui.callback;

import android.view.View;

/**
 * 点击事件回调集合
 */
public interface ClickCallbacks {

    public interface TextCallback {
        void onTextClick(View view, String str);
    }

    public interface ActionCallback {
        void onAction();
    }

    public interface PositionCallback {
        void onPositionClick(View view, int groupPosition, int childPosition);
    }
}
