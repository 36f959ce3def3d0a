/*
 * Receives the outcome of a Umeng share started by ShareDialogListener. A successful share is
 * reported through CommitSharePresenter with the user's guid, the app ID and IDs of the shared
 * item. An error shows a toast. A cancel changes the item's sharing type and refreshes the
 * adapter. Both the report and the cancel path use the item at parent.position in the activity's
 * item list, so that index must be in range or get throws.
 */
package app.ui.listener3;

import android.util.Log;
import android.widget.Toast;

import app.presenter.CommitSharePresenter;
import app.util.UserManager;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShareResultListener implements UMShareListener {

    /**
     * Source of the activity and item position used by every callback here.
     */
    public final ShareDialogListener parent;

    public ShareResultListener(ShareDialogListener parent) {

        this.parent = parent;
    }

    /**
     * Nothing is done when the share starts.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

        // A new map is built on every successful share, so separate results never share
        // parameters.
        Map<String,Object> shareParamsMaps = new HashMap<>();
        shareParamsMaps.put("guid", UserManager.getInstance().getGuid());
        shareParamsMaps.put("appID",UserManager.getInstance().getAppID());
        // Exercise type 0 sends the item ID as both sourceID and materialCptID, and any other type
        // sends the chapter type and material chapter ID instead. For example, type 0 with item ID
        // 42 gives sourceID 42 and materialCptID 42.
        if (Chaper_Exercise_level_Four.getExerciseType(parent.activity) == 0){
            shareParamsMaps.put("sourceID",Chaper_Exercise_level_Four.getItemsOf(parent.activity).get(parent.position).getID());
            Log.e("TAGUAIFSKFHF","" + Chaper_Exercise_level_Four.getItemsOf(parent.activity).get(parent.position).getID());
            shareParamsMaps.put("materialCptID",Chaper_Exercise_level_Four.getItemsOf(parent.activity).get(parent.position).getID());
        } else {
            shareParamsMaps.put("sourceID",Chaper_Exercise_level_Four.getItemsOf(parent.activity).get(parent.position).getChapterType());
            shareParamsMaps.put("materialCptID",Chaper_Exercise_level_Four.getItemsOf(parent.activity).get(parent.position).getMaterialCptID());
        }
        shareParamsMaps.put("source",1);
        // The request runs on an io thread and its result arrives on the main thread. There
        // ShareResponseObserver receives this listener and the same parameter map.
        new CommitSharePresenter(((DbaseActivity) parent.activity).activity).commitShare(shareParamsMaps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareResponseObserver(this,shareParamsMaps));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e("TAGQQSHAR","失败！");
        // Only a toast is shown, and the item and adapter are left unchanged.
        Toast.makeText(((DbaseActivity) parent.activity).activity,"分享失败",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e("TAGQQSHAR","取消！");
        // Sharing type 10 is written into the item before the adapter refresh, so the redrawn row
        // already reflects it.
        Chaper_Exercise_level_Four.getItemsOf(parent.activity).get(parent.position).setSharingType(10);
        //取消弹窗后更新ui
        Chaper_Exercise_level_Four.getAdapterOf(parent.activity).notifyDataSetChanged();
    }
}
