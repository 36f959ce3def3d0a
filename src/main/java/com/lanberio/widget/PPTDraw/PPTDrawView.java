/*
 * Draws a whiteboard layer over a slide. Remote strokes, objects and text are queued by color in a
 * DrawRenderer and repainted in onDraw. Local touch strokes build up in pathState and go to
 * clientCallback when the finger lifts, scaled to a 640 x 480 board. A watermark set by
 * onDrawTarget is moved on a timer: EventManager's HandlerThread queues a timestamped event every
 * interval, and drawing relocates the text once the oldest event is older than that interval.
 * onDrawStart releases the renderer, the event thread and the watermark state, while onDrawEnabled
 * creates pathState on demand.
 */
package com.lanberio.widget.PPTDraw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.callback.DrawPointListCallback;
import app.callback.PPTView;
import app.draw.DrawRenderer;
import app.draw.StrokeDrawer;
import app.draw.TextMeasurer;

import com.lanberio.bean.DrawObj;
import com.lanberio.bean.DrawPointBean;
import com.lanberio.bean.DrawTextBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class PPTDrawView extends View implements PPTView.PPTDrawCallback {
    public static final String TAG = "PPTDrawView";

    /**
     * Receives each finished local stroke, in board coordinates, on ACTION_UP.
     */
    public DrawPointListCallback clientCallback;

    public Random random =  new Random();

    public DrawRenderer drawManager;
    /**
     * Null until onDrawEnabled(true); while it is null or hidden, touches are not drawn.
     */
    public StrokeDrawer pathState;
    public EventManager eventManager;

    /**
     * Holds the watermark text, paint and position: textSize and padding serve as the x and y
     * passed to drawText, and maxWidth holds the interval in milliseconds.
     */
    public TextMeasurer watermarkState;

    /**
     * Touch positions in view pixels, used as the control point and start of each smoothed
     * segment.
     */
    public float touchX, touchY, lastX, lastY;
    public DrawObj currentDrawObj;
    public DrawPointBean currentPoint;

    /**
     * Gates both path growth on move events and painting of the local stroke; onDrawEnabled sets
     * it and onDrawEnd clears it.
     */
    public boolean drawing = false;
    public PPTDrawView(Context context) {
        this(context,null);
    }

    public PPTDrawView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PPTDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }

    /**
     * Only the constructors call this, so the renderer, event manager and watermark state are
     * built once per view.
     */
    private void initState() {
        drawManager = new DrawRenderer();
        eventManager = new EventManager();
        watermarkState = new TextMeasurer();
    }

    /**
     * postInvalidate lets the background handler thread request a redraw as well as the UI thread.
     */
    public void invalidateView() {
        postInvalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no visible stroke layer a touch only notifies clickDownListener and returns false,
        // so it falls through to views beneath.
        if (pathState == null || !pathState.visible){
            if (clickDownListener != null){
                clickDownListener.onClickDown();
            }
            return false;
        }
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                if (clickDownListener != null){
                    clickDownListener.onClickDown();
                }
                pathState.points.clear();
                lastX = event.getX();
                lastY = event.getY();
                pathState.path.moveTo(lastX,lastY);
                // Board height is three quarters of the view width: on a 1280 px wide view a touch
                // at (640, 480) becomes (320, 240).
                currentPoint = new DrawPointBean(lastX * 640 / getMeasuredWidth(),lastY * 480 / (getMeasuredWidth() * 3 / 4));
                pathState.points.add(currentPoint);
                drawing = true;
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                currentPoint = new DrawPointBean(touchX* 640 / getMeasuredWidth(), touchY* 480 / (getMeasuredWidth()* 3 / 4));
                // The curve ends at the midpoint between the previous and current touch, with the
                // previous touch as control point, which keeps the joints smooth.
                if (drawing && pathState.points.add(currentPoint)){
                    pathState.path.quadTo(lastX,lastY,(touchX + lastX) * 0.5f,(touchY + lastY) * 0.5f);
                    invalidateView();
                }
                // These advance even when drawing is false, so the next segment starts from the
                // latest touch.
                lastX = touchX;
                lastY = touchY;
                break;
            case MotionEvent.ACTION_UP:
                if (clientCallback != null){
                    // The copy lets the next ACTION_DOWN clear pathState without altering the list
                    // handed to the callback.
                    ArrayList<DrawPointBean> list = new ArrayList<>();
                    list.addAll(pathState.points);
                    // A stroke with a single point, such as a tap, is not reported.
                    if (list.size() > 1){
                        clientCallback.onDrawPointList(list);
                        invalidateView();
                    }

                }

                break;

        }

        return true;
    }

    public void setClientCallback(DrawPointListCallback clientCallback) {
        this.clientCallback = clientCallback;
    }

    /**
     * Paint order is renderer content, then the local stroke, then the watermark, so the last two
     * sit on top.
     */
    public void drawContent(Canvas canvas) {
        if (canvas != null) {
            if (drawManager != null) {
                drawManager.drawAll(canvas, getMeasuredWidth(), getMeasuredHeight());
            }
            if (pathState != null && pathState.visible) {
                if (drawing){
                    pathState.drawPath(canvas);
                }
            }
            // Only the oldest queued event is checked each frame.
            if (eventManager != null && !eventManager.getQueue().isEmpty()) {
                EventManager.TimedEvent event = eventManager.getQueue().element();
                if (shouldShowText(event)) {
                    canvas.drawText(watermarkState.text, watermarkState.textSize,
                            watermarkState.padding, watermarkState.paint);
                }
            }
        }
    }

       private boolean shouldShowText(EventManager.TimedEvent event) {
        // Returns true whenever text is set. Within the interval the text keeps its position;
        // after it, a random position inside the view is picked and the event is removed, so each
        // event moves the text once. With a 1000 px view and 200 px wide text, x falls in 0 to
        // 799.
        if (TextUtils.isEmpty(watermarkState.text)) { return false; }
        long timeElapsed = SystemClock.elapsedRealtime() - event.timestamp;
        if (timeElapsed <= watermarkState.maxWidth) { return true; }
        // 超时后把文字换到随机位置
        watermarkState.textSize = random.nextInt(Math.abs(getMeasuredWidth() - watermarkState.getTextWidth()));
        watermarkState.padding = random.nextInt(Math.abs(getMeasuredHeight() - watermarkState.getTextHeight()));
        eventManager.getQueue().remove(event);
        return true;
    }


    @Override
    public void onDrawPoints(ArrayList<DrawPointBean> points, int color) {
        addDrawObj(points, color, true);
    }

    @Override
    public void onDrawObjects(List<DrawObj> drawObjs) {
        // Objects and text all share the single queue keyed -65536.
        if (!drawManager.drawQueues.containsKey(-65536)) {
            drawManager.drawQueues.put(-65536,new LinkedBlockingQueue<DrawObj>());
        }
        drawManager.drawQueues.get(-65536).addAll(drawObjs);
        invalidateView();
    }

    @Override
    public void onDrawText(DrawTextBean drawText) {
        currentDrawObj = new DrawObj(-65536,drawText);
        if (!drawManager.drawQueues.containsKey(-65536)) {
            drawManager.drawQueues.put(-65536,new LinkedBlockingQueue<DrawObj>());
        }
        drawManager.drawQueues.get(-65536).add(currentDrawObj);
        invalidateView();
    }

    /**
     * Each color gets its own queue, created on first use. With start false the object is queued
     * without a redraw and appears at the next invalidate.
     */
    public void addDrawObj(ArrayList<DrawPointBean> points, int color, boolean start) {
        currentDrawObj = new DrawObj(color,points);
            if (!drawManager.drawQueues.containsKey(color)) {
                drawManager.drawQueues.put(color,new LinkedBlockingQueue<DrawObj>());
            }
            drawManager.drawQueues.get(color).add(currentDrawObj);
        if (start) {
            invalidateView();
        }
    }

    @Override
    public void onDrawEnd() {
        // Drops every queued remote object and the local stroke; the local path stays unpainted
        // until onDrawEnabled sets drawing again.
        drawManager.drawQueues.clear();
        if (pathState != null && pathState.visible){
            pathState.points.clear();
            pathState.path.reset();
        }
        invalidateView();
        drawing = false;
    }

    @Override
    public void onDrawEnabled(boolean enable) {
        // pathState is only created when enabling, and a disable just hides it, so its points
        // survive a disable and enable.
        if (pathState == null && enable){
            pathState = new StrokeDrawer();
        }
        if (pathState != null) {
            pathState.visible = enable;
        }
        // drawing becomes true even when enable is false; painting still requires
        // pathState.visible.
        drawing = true;
    }

    @Override
    public void setWatermarkPaint(Paint paint) {
        // After onDrawStart the paint is ignored.
        if (watermarkState == null) { return; }
        watermarkState.paint = paint;
    }

    @Override
    public Paint getWatermarkPaint() {
        return watermarkState.paint;
    }

    /**
     * Releases every drawing resource. After this, onDrawEnd, onDrawText and onDrawTarget throw
     * NullPointerException.
     */
    @Override
    public void onDrawStart() {
        if (currentDrawObj != null){
            currentDrawObj = null;
        }
        if (pathState != null){
            // A later onDrawEnabled(true) builds a fresh StrokeDrawer.
            pathState.clearPoints();
            pathState = null;
        }
        if (drawManager != null){
            drawManager.clear();
            drawManager = null;
        }
        if (eventManager != null){
            // Stops the handler thread, so no further watermark events are queued.
            eventManager.release();
            eventManager = null;
        }
        if (watermarkState != null){
            watermarkState = null;
        }
    }

    @Override
    public void onDrawTarget(String target, int time) {
       if (TextUtils.isEmpty(target)){
            return;
        }
        // The interval serves twice: maxWidth for the age check in shouldShowText and the delay of
        // the repeating handler message.
        watermarkState.text = target;
        watermarkState.maxWidth = time;
        postClearMessage(time);
    }

    /**
     * arg1 carries the interval so the handler can repost itself: the first event comes after time
     * ms, then one every time ms.
     */
    private void postClearMessage(int time) {
        Message message = Message.obtain();
        // MAX_QUEUE_SIZE doubles as the message code that MessageCallback recognizes.
        message.what = EventManager.MAX_QUEUE_SIZE;
        message.arg1 = time;
        eventManager.getHandler().sendMessageDelayed(message, time);
    }

    @Override
    public void onPageUrl(String url) {
        // onPageAction ignores both of its arguments; every page change simply clears the board.
        onPageAction(0, url);
    }

    @Override
    public void onPageAction(int action, String path) {
        // 清除数据
        if (drawManager != null) {
            drawManager.drawQueues.clear();
        }
        if (pathState != null && pathState.visible) {
            pathState.points.clear();
        }
        // 重新画板
        invalidateView();
    }

    @Override
    public void onPageError(int action, String path) {
        onPageAction(action, path);
    }

    /**
     * Inner class, so its callback can reach the view's invalidateView and postClearMessage. It
     * owns a HandlerThread whose looper runs MessageCallback off the UI thread, plus a bounded
     * queue that drawContent reads.
     */
    public class EventManager {
        public static final String TAG = "EventManager";
        public static final int MAX_QUEUE_SIZE = 3;
        public HandlerThread handlerThread = null;
        public Handler handler = null;
        public Handler.Callback callback = null;
        public final int queueCapacity = 50;

        public BlockingQueue<TimedEvent> getQueue() {
            return eventQueue;
        }

        public Handler getHandler() {
            return handler;
        }

        public BlockingQueue<TimedEvent> eventQueue;


        public EventManager() {
            handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            callback = new MessageCallback();
            handler = new Handler(handlerThread.getLooper(), callback);
            eventQueue = new ArrayBlockingQueue<>(queueCapacity);
        }

        private class MessageCallback implements Handler.Callback {
            @Override
            public boolean handleMessage(Message message) {
                // Each message queues an event, requests a redraw and schedules the next message
                // with the same interval, looping until release removes pending messages.
                if (message.what == EventManager.MAX_QUEUE_SIZE) {
                    offerEvent(new TimedEvent(EventManager.MAX_QUEUE_SIZE));
                    invalidateView();
                    postClearMessage(message.arg1);
                }
                return true;
            }
        }

        public void sendMessage(Message message) {
            handler.sendMessage(message);
        }

        private boolean offerEvent(TimedEvent event) {
            if (queueCapacity < eventQueue.size() - 1) {
                eventQueue = new ArrayBlockingQueue<>(queueCapacity * 2, true, eventQueue);
            }
            // offer never blocks; on a full queue the event is not added.
            eventQueue.offer(event);
            return true;
        }

        /**
         * elapsedRealtime keeps the age check in shouldShowText independent of wall-clock changes.
         */
        private class TimedEvent {
            public int type = -1;
            public long timestamp;

            public TimedEvent(int type) {
                this.type = type;
                this.timestamp = SystemClock.elapsedRealtime();
            }
        }

        /**
         * Both fields end up null, so getHandler returns null afterwards.
         */
        public void release() {
            eventQueue.clear();
            if (handlerThread != null) {
                handlerThread.quit();
                handlerThread = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
    }


    /**
     * Notified on every touch down, and on every touch while drawing input is off.
     */
    public ClickDownListener clickDownListener;

    public interface ClickDownListener{
        void onClickDown();
    }

    public void setOnClickDown(ClickDownListener clickDownListener) {
        this.clickDownListener = clickDownListener;
    }
}
