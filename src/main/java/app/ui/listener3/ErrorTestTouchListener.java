/*
 * Touch listener that detects a leftward swipe on the last page of the error-question pager. It
 * records coordinates on ACTION_DOWN and ACTION_UP. On release it compares the horizontal travel
 * with a quarter of the display width, and a match only writes a log line. It always returns
 * false, so touches keep reaching the view.
 */
package app.ui.listener3;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.norvetec.baodian.mvp.ui.activity.ErrorTestActivity;

/**
 * 错题页面触摸监听：在最后一页向左滑动超过屏幕宽度四分之一时记录日志
 *
 * */
public class ErrorTestTouchListener implements View.OnTouchListener {
    public final ErrorTestActivity activity;

    public ErrorTestTouchListener(ErrorTestActivity activity) {
        this.activity = activity;
    }

    /**
     * These are kept as fields because the press and the release arrive in separate onTouch calls.
     */
    public float downX,downY,upX,upY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                // The width is read from the default display on each release, so it follows the
                // current orientation.
                WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                Point size = new Point();
                wm.getDefaultDisplay().getSize(size);
                int width = size.x;
                // The last page means the current index equals the first entry of
                // pageQuestionCounts minus one; for example, with 10 questions the check passes on
                // index 9.
                if (ErrorTestActivity.getCurrentPage(activity) == activity.pageQuestionCounts.get(0) - 1) {
                    // A leftward swipe gives downX greater than upX. On a screen 1080 pixels wide,
                    // width / 4 is 270 by integer division, so a release 300 pixels left of the
                    // press passes and one 200 pixels left does not.
                    if (downX - upX > 0 && downX - upX >= width / 4) {
                        Log.i("TAGLOG", "进入了触摸");
                    }

                }
                break;

        }

        // Returning false leaves the event unconsumed, so the view's own handling, such as paging,
        // still runs.
        return false;
    }
}
