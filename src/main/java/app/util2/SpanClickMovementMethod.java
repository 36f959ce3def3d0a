/*
 * Movement method for a TextView that turns taps on spans of a chosen class into handler messages.
 * A touch down or up is mapped to a text offset; if spans of spanClass cover it, the up sends a
 * MessageSpan holding the spans and the view as message 200 and both events are consumed,
 * otherwise Touch handles scrolling and the event is left unconsumed.
 */
package app.util2;

import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.norvetec.baodian.entity.MessageSpan;
import com.norvetec.baodian.mvp.ui.views.TextViewFixTouchConsume;

/**
 * 给Span添加点击事件
 */
public class SpanClickMovementMethod extends LinkMovementMethod {

    public Handler handler = null;
    public Class spanClass  = null;

    public static LinkMovementMethod instance;

    public int touchX, touchY;



    /**
     * Each call creates its own instance, so every TextView keeps its own handler and span class.
     */
    public static MovementMethod getInstance(Handler handler, Class clz) {
        // The static field is replaced on every call and holds only the latest instance.
        instance = new SpanClickMovementMethod();
        ((SpanClickMovementMethod)instance).handler=handler;
        ((SpanClickMovementMethod)instance).spanClass=clz;
        return instance;
    }
    @Override
    public boolean canSelectArbitrarily() {
        return true;
    }
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Both down and up are matched; only the up posts a message to the handler.
        if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();

            // Converts view coordinates to layout coordinates: padding removed, scroll added, e.g.
            // x 100 with left padding 16 and scrollX 0 gives 84.
            touchX -= widget.getTotalPaddingLeft();
            touchY -= widget.getTotalPaddingTop();

            touchX += widget.getScrollX();
            touchY += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(touchY);
            int off = layout.getOffsetForHorizontal(line, touchX);
            Object[] tag = buffer.getSpans(off,off,spanClass);
            if(tag.length == 0) {
                Touch.onTouchEvent(widget, buffer, event);
                return false;
            }else {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                MessageSpan messageSpan = new MessageSpan();
                messageSpan.setObj(tag);
                messageSpan.setView(widget);
                // Needs the handler given to getInstance to be non-null.
                Message message = handler.obtainMessage();
                message.obj = messageSpan;
                message.what = 200;
                message.sendToTarget();
                }
                // Sets linkHit on TextViewFixTouchConsume widgets for both down and up over a
                // span.
                if (widget instanceof TextViewFixTouchConsume) {
                    ((TextViewFixTouchConsume)widget).linkHit = true;
                }
                return true;
            }
        }
        // Other actions, such as move or cancel, go to LinkMovementMethod.
        return super.onTouchEvent(widget, buffer, event);
    }

    @Override
    public boolean onKeyUp(TextView widget, Spannable buffer, int keyCode, KeyEvent event) {
        // Key releases are reported as not handled.
        return false;
    }

}
