/*
 * Callbacks a player view uses to report speed, drawn text and points, user state, size changes
 * and resets, and to supply its drawing surface.
 */
package app.base;

import android.view.SurfaceView;

import com.lanberio.bean.DrawTextBean;

import java.util.ArrayList;

public interface PlayerViewCallback {
    void onSpeedChanged(double d);

    void onTextDrawn(DrawTextBean drawTextBean);

    void onUserStateChanged(String imgUrl, int page, boolean isPPT);

    void onSizeChanged(int scrWidth, int scrHeight);

    void onReset();

    void onPointsDrawn(ArrayList pointInfoMaps, int type);

    SurfaceView getDbSurfaceview();
}
