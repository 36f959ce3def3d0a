/*
 * Share callback for one item of ChapterListPresenter2's display list, found through the click
 * listener's host and position. A completed share is reported to the server through
 * CommitSharePresenter, and ShareResponseObserver2 then updates the item. An error posts
 * IntHolder(200) on the EventBus and shows a failure toast. A cancel sets the item's sharing type
 * to 10 and refreshes the adapter.
 */
package app.ui.presenter;

import android.util.Log;
import android.widget.Toast;

import app.holder.caa.IntHolder;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import app.presenter.CommitSharePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareListener implements UMShareListener {
    public final ShareClickListener4 clickListener;

    public ShareListener(ShareClickListener4 shareClickListener4) {
        clickListener = shareClickListener4;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {


        //以下是做服务器二次分享数量
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("guid", ChapterListPresenter2.getDataModel(clickListener.host).getGuid());
        mapParam.put("appID", ChapterListPresenter2.getDataModel(clickListener.host).getAppId());

        // Index 0 reports the item's own ID as sourceID. Any other index reports the item's
        // chapter type as sourceID, plus its materialCptID.
        if (clickListener.index == 0) {
            mapParam.put("sourceID", ChapterListPresenter2.getDisplayList(clickListener.host).get(clickListener.position).getID());
        } else {
            mapParam.put("sourceID", ChapterListPresenter2.getDisplayList(clickListener.host).get(clickListener.position).getChapterType());
            mapParam.put("materialCptID", ChapterListPresenter2.getDisplayList(clickListener.host).get(clickListener.position).getMaterialCptID());
        }

        mapParam.put("source", 1);
        CommitSharePresenter presenter = new CommitSharePresenter(ChapterListPresenter2.getActivity(clickListener.host));
        // The request runs on an I/O thread and its response is handled on the main thread, where
        // the toast and adapter refresh have to run.
        presenter.commitShare(mapParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareResponseObserver2(this,mapParam));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Log.e("TAGQQSHAR", "失败！");
        EventBus.getDefault().post(new IntHolder(200));
        Toast.makeText(ChapterListPresenter2.getActivity(clickListener.host), "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Log.e("TAGQQSHAR", "取消！");
        ChapterListPresenter2.getDisplayList(clickListener.host).get(clickListener.position).setSharingType(10);
        ChapterListPresenter2.getActivity(clickListener.host).getAdapter().notifyDataSetChanged();
    }

}
