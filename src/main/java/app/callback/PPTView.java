/*
 * Page-display contract reporting page actions, errors and URLs, with two nested extensions. The
 * drawing one adds a watermark Paint and a sequence of draw events (start, text, target, points,
 * objects, enabled, end). The viewer one exposes its ImageView and PPTDrawView and accepts a
 * bitmap or URI image.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.ImageView;

import com.lanberio.bean.DrawObj;
import com.lanberio.bean.DrawPointBean;
import com.lanberio.bean.DrawTextBean;
import com.lanberio.widget.PPTDraw.PPTDrawView;

import java.util.ArrayList;
import java.util.List;

public interface PPTView {

    public void onPageAction(int code, String message);

    public void onPageError(int code, String message);

    public void onPageUrl(String url);

    /**
     * Extends the outer PPTView, so implementers also receive the page action, error and URL
     * callbacks.
     */
    public interface PPTDrawCallback extends PPTView {
        void setWatermarkPaint(Paint paint);
        Paint getWatermarkPaint();


        /**
         * Drawing events arrive between onDrawStart and onDrawEnd; points and targets carry an int
         * index with them.
         */
        void onDrawStart();

        void onDrawText(DrawTextBean drawTextBean);

        void onDrawTarget(String target, int index);

        void onDrawPoints(ArrayList<DrawPointBean> points, int index);

        void onDrawObjects(List<DrawObj> objects);

        void onDrawEnabled(boolean enabled);

        void onDrawEnd();
    }

    /**
     * Also extends PPTView; the four update strings are passed through unnamed, so their order is
     * fixed by the caller.
     */
    public interface PPTViewCallback extends PPTView {
        void onViewUpdate(String first, String second, String third, String fourth);
        ImageView getPPTView();

        PPTDrawView getmPPTDrawView();

        void setImageBitmap(Bitmap bitmap);

        void setImageURI(Uri uri);

        /**
         * Takes the image location as a String, whereas setImageURI takes a parsed Uri.
         */
        void setInitImageURI(String uri);
    }
}
