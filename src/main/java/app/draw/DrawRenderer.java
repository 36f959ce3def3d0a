/*
 * Renders stored drawing data onto a canvas. drawQueues maps a color value to a queue of DrawObj
 * items, and drawAll walks each queue: text payloads are drawn at once, and point-list payloads
 * are folded into one shared Path that is stroked once per color. Coordinates and sizes come from
 * a 640-wide, 480-high source space and are scaled using only the canvas width, so the target is
 * treated as 4:3. The Path, both Paints and the points field are reused across calls rather than
 * allocated per frame. clear() empties the queue map and then drops it.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.util3.CommonUtils;

import com.lanberio.bean.DrawObj;
import com.lanberio.bean.DrawPointBean;
import com.lanberio.bean.DrawTextBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 解析画笔数据工具类
 */
public class DrawRenderer {
    /**
     * Collects every point list of the color being drawn and is reset at the start of each map
     * key.
     */
    public Path currentPath;
    public Paint strokePaint;
    public Paint textPaint;
    /**
     * Holds the last point list drawn. It is the payload list itself, so clear() also empties that
     * list inside its queue.
     */
    public ArrayList<DrawPointBean> points;
    /**
     * Each key is used as the ARGB color for both the strokes and the text of its queue.
     */
    public HashMap<Integer, LinkedBlockingQueue<DrawObj>> drawQueues = new HashMap<>();

    public DrawRenderer() {
        currentPath = new Path();
        initPaints();
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(2);
        strokePaint.setAntiAlias(true);

        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        //防抖动
        strokePaint.setDither(true);
        //设置这个可以让画出来的线不尖锐转折
        strokePaint.setPathEffect(new CornerPathEffect(50));


        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

        textPaint.setStrokeJoin(Paint.Join.ROUND);
        //防抖动
        textPaint.setDither(true);
        //设置这个可以让画出来的线不尖锐转折
        textPaint.setPathEffect(new CornerPathEffect(50));

    }

    public void drawAll(Canvas canvas, int width, int height) {
        boolean hasStrokePath = false;
        if (drawQueues.size() > 0) {
            // HashMap order is unspecified, so which color's strokes land on top is not fixed.
            for (int key : drawQueues.keySet()) {
                // The path is reset for each key, so strokes of one color are never stroked again
                // in the next color.
                hasStrokePath = false;
                currentPath.reset();
                LinkedBlockingQueue<DrawObj> queue = drawQueues.get(key);

                // LinkedBlockingQueue iteration is weakly consistent: items added meanwhile may or
                // may not be seen, and no ConcurrentModificationException is thrown.
                for (DrawObj drawObj : queue) {
                    if (drawObj.getPayload() instanceof DrawTextBean) {
                        DrawTextBean drawTextBean = (DrawTextBean) drawObj.getPayload();
                        // drawText scales by width: the text size is 14 at width 640, x maps from
                        // 0..640 source units and y from 0..480. For example, x 320 at width 1280
                        // lands at 640.
                        drawText(canvas, drawObj.getType(), drawTextBean, width, key);
                    } else {
                        // Any payload that is not a DrawTextBean is assumed to be an
                        // ArrayList<DrawPointBean>; any other type fails here with
                        // ClassCastException.
                        points = (ArrayList<DrawPointBean>) drawObj.getPayload();
                        // The height is passed as width*3/4 (640 wide gives 480), which keeps
                        // points in a 4:3 frame whatever the real canvas height is.
                        CommonUtils.buildSmoothPath(currentPath, points, width, width * 3 / 4);
                        // Queues that hold only text skip the stroke step below.
                        hasStrokePath = true;
                    }
                }

                //绘画笔迹
                if (hasStrokePath) {
                    drawPath(canvas, key, width, height);
                }
            }
        }
    }

    /**
     * 绘制笔迹
     *
     * @param canvas  画布
     * @param strokeColor 颜色
     * @param width   宽度
     * @param height  高度
     */
    private void drawPath(Canvas canvas, int strokeColor, int width, int height) {
        //设置画笔颜色
        strokePaint.setColor(strokeColor);
        //设置画笔大小
        strokePaint.setTextSize(14.0F * width * 3.0F / 4.0F / 480.0F);
        // Scales a 2px line to the width: width 640 gives 640*2*0.75/480 = 2, and width 1280 gives
        // 4.
        strokePaint.setStrokeWidth(width * 2.0F * 3.0F / 4.0F / 480.0F);
        // The style must be set here because the paint is created with FILL, which would fill the
        // path instead of outlining it.
        strokePaint.setStyle(Paint.Style.STROKE);
        //绘制笔迹
        canvas.drawPath(currentPath, strokePaint);
    }

    /**
     * 绘制文本
     *
     * @param canvas    画布
     * @param drawType  类型值，先作颜色设置
     * @param text      文本数据
     * @param pixWidth  宽度
     * @param textColor 颜色
     */
    private void drawText(Canvas canvas, int drawType, DrawTextBean text, int pixWidth, int textColor) {

        textPaint.setColor(drawType);
        //设置画笔样式
        textPaint.setStyle(Paint.Style.FILL);
        //设置颜色样式
        textPaint.setColor(textColor);
        //设置文本大小
        textPaint.setTextSize(pixWidth * 14.0F * 3.0F / 4.0F / 480.0F);
        //设置画笔样式
        textPaint.setStyle(Paint.Style.FILL);
        //绘制文本
        canvas.drawText(text.text, (float) (text.x * pixWidth / 640.0), (float) (text.y * pixWidth * 3.0 / 4.0 / 480.0), textPaint);

    }

    /**
     * 清空缓存
     */
    public void clear() {
        // points stays null until a stroke payload has been drawn.
        if (points != null) {
            points.clear();
        }
        if (drawQueues != null) {
            // The map is emptied before the reference is dropped, so any other holder of the same
            // map also sees it empty.
            drawQueues.clear();
            drawQueues = null;
        }
    }

}
