package app.base;

import android.view.SurfaceView;

import com.lanberio.bean.DrawTextBean;

import java.util.ArrayList;

public interface PlayerViewCallback {
    void onSpeedChanged(double d);

    void onTextDrawn(DrawTextBean drawTextBean);

    void onUserStateChanged(String str, int i, boolean z);

    void onSizeChanged(int i, int i1);

    void onReset();

    void onPointsDrawn(ArrayList arrayList, int i);

    SurfaceView getDbSurfaceview();
}
