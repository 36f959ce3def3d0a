/*
 * Callback that delivers a batch of DrawPointBean points as one list.
 */
package app.callback;

import com.lanberio.bean.DrawPointBean;

import java.util.ArrayList;

public interface DrawPointListCallback {
    void onDrawPointList(ArrayList<DrawPointBean> points);
}
