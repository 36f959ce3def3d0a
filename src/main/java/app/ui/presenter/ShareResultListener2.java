/*
 * Reacts to the outcome of a share started by ShareClickListener2. Success posts a share record to
 * the server; an error posts an IntHolder event and shows a toast; a cancel resets the chapter's
 * sharing type and refreshes the list. The holder's requestCode is the index into the presenter's
 * selected chapters, and its position decides which fields are sent.
 */
package app.ui.presenter;

import android.util.Log;
import android.widget.Toast;

import app.holder.caa.IntHolder;
import app.presenter.CommitSharePresenter;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareResultListener2 implements UMShareListener {

    public final ShareClickListener2 holder;

    public ShareResultListener2(ShareClickListener2 shareClickListener) {
        holder = shareClickListener;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        //按道理说来了这里就给后台传数据的
        Map<String, Object> params = new HashMap<>();
        params.put("guid", ChapterExercisePresenter.getModel(holder.presenter).getGuid());
        params.put("appID", ChapterExercisePresenter.getModel(holder.presenter).getAppId());
        // Position 0 sends the chapter's ID as sourceID; any other position sends its chapter type
        // as sourceID plus its material chapter ID.
        if (holder.position == 0) {
            params.put("sourceID", ChapterExercisePresenter.getSelectedChapters(holder.presenter).get(holder.requestCode).getID());
        } else {
            params.put("sourceID", ChapterExercisePresenter.getSelectedChapters(holder.presenter).get(holder.requestCode).getChapterType());
            params.put("materialCptID", ChapterExercisePresenter.getSelectedChapters(holder.presenter).get(holder.requestCode).getMaterialCptID());
        }
        params.put("source", 1);
        // The request runs on the io scheduler, and its result is handled on the main thread by
        // ShareResultObserver, which also receives the same params map.
        new CommitSharePresenter(ChapterExercisePresenter.getActivity(holder.presenter)).commitShare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareResultObserver(this, params));

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e("TAGQQSHAR", "失败！");
        EventBus.getDefault().post(new IntHolder(200));
        Toast.makeText(ChapterExercisePresenter.getActivity(holder.presenter), "分享失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e("TAGQQSHAR", "取消！");
        // The chapter's sharing type is set to 10 before the adapter is notified, so the row
        // redraws with that value.
        ChapterExercisePresenter.getSelectedChapters(holder.presenter).get(holder.requestCode).setSharingType(10);
        ChapterExercisePresenter.getActivity(holder.presenter).getChapterAdapter().notifyDataSetChanged();
    }
}
