/*
 * Holds the state of a stroke drawn live: a Path, a fixed blue 4px outline Paint, and the set of
 * points of the current stroke. It also has a helper that wipes a SurfaceView surface to
 * transparent. drawPath only strokes whatever path callers have built; nothing in the class fills
 * the path from the points.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.lanberio.bean.DrawPointBean;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 绘画类
 */
public class StrokeDrawer {
    public boolean visible = false;
    public Path path = new Path();//绘图轨迹
    public Paint paint = new Paint();
    /**
     * Set semantics drop any point equal to one already held, and copy-on-write lets iteration go
     * on while another thread adds points.
     */
    public CopyOnWriteArraySet<DrawPointBean> points = new CopyOnWriteArraySet<>();//当前笔迹点

    public StrokeDrawer() {
        paint.setColor(Color.parseColor("#0F8CE8"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);//抗锯齿
        paint.setStrokeWidth(4);
    }

    /**
     * 清除画面
     *
     * @param surfaceHolder surfaceHolder
     */
    public void clearSurface(@NonNull SurfaceHolder surfaceHolder) {
        // lockCanvas returns null when the surface is not ready, and then nothing is cleared.
        Canvas canvas = surfaceHolder.lockCanvas();
        if (canvas != null) {
            // CLEAR mode zeroes the pixels, so the surface becomes fully transparent rather than
            // painted over.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * 绘画方法
     *
     * @param canvas canvas
     */
    public void drawPath(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    /**
     * 清除当前点
     */
    public void clearPoints() {
        if (points != null) {
            points.clear();
        }
    }
}
