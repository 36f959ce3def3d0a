/*
 * Handles the outcome of sharing one chapter entry in ChapterListPresenter2's display list, chosen
 * by the holder's index. A successful share posts a commit-share request with the guid, the app id
 * and the entry's id, and ShareResultObserver2 handles the response. An error or a cancel shows a
 * toast, sets the entry's sharing type to 10 and refreshes the adapter.
 */
package app.ui.presenter;

import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import app.presenter.CommitSharePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShareCallbackListener2 implements UMShareListener {

    public final ShareClickListener3 holder;

    public ShareCallbackListener2(ShareClickListener3 holder) {
        this.holder = holder;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("guid", ChapterListPresenter2.getDataModel(holder.presenter).getGuid());
        requestMap.put("appID", ChapterListPresenter2.getDataModel(holder.presenter).getAppId());
        // The index is read when the result arrives, so it must still point at the shared entry in
        // the display list.
        requestMap.put("sourceID", ChapterListPresenter2.getDisplayList(holder.presenter).get(holder.index).getID());
        requestMap.put("source", 0);
        CommitSharePresenter presenter = new CommitSharePresenter(ChapterListPresenter2.getActivity(holder.presenter));
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where the observer updates views.
        presenter.commitShareLast(requestMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareResultObserver2(this));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Toast.makeText(ChapterListPresenter2.getActivity(holder.presenter), "分享失败", Toast.LENGTH_SHORT).show();
        // Type 10 is also the value ChapterMenuZipper assigns when the sharing data is 0.
        ChapterListPresenter2.getDisplayList(holder.presenter).get(holder.index).setSharingType(10);
        ChapterListPresenter2.getChapterAdapter(holder.presenter).notifyDataSetChanged();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Log.e("LIFEZHOUQI", "OnCancel------>");
        Toast.makeText(ChapterListPresenter2.getActivity(holder.presenter), "取消分享", Toast.LENGTH_SHORT).show();
        ChapterListPresenter2.getDisplayList(holder.presenter).get(holder.index).setSharingType(10);
        ChapterListPresenter2.getChapterAdapter(holder.presenter).notifyDataSetChanged();
    }
}
