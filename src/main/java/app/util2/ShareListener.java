/*
 * Share listener for the UMeng share SDK. On success it shows a "分享成功" toast on the activity
 * returned by BaseActivity2.getActivity. Errors and cancellations are only logged under one shared
 * tag, and the start callback does nothing.
 */
package app.util2;

import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareListener implements UMShareListener {
    public final BaseActivity2 activity2;

    public ShareListener(BaseActivity2 activity2) {
        this.activity2 = activity2;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(BaseActivity2.getActivity(activity2), "分享成功", Toast.LENGTH_SHORT).show();
        Log.e("TASKLFGSLKFGSLKF","SUCCESS");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e("TASKLFGSLKFGSLKF","ERROR");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e("TASKLFGSLKFGSLKF","CANCEL");
    }
}
