/*
 * Reacts to the outcome of a share started by ShareClickListener. On success it adds guid, appID
 * and source 0 to that listener's shareParams and reports the share through CommitSharePresenter,
 * whose reply ShareSuccessObserver handles. On error or cancel it only shows a toast. The activity
 * and model come from ShareDialogPresenter's static getters, using the presenter held by
 * ShareClickListener.
 */
package app.ui.presenter;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.presenter.CommitSharePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShareCallbackListener implements UMShareListener {
    public final ShareClickListener state;

    public ShareCallbackListener(ShareClickListener state) {
        this.state = state;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // These puts write into ShareClickListener's own map, so a second success reuses it and
        // overwrites the same three keys.
        state.shareParams.put("guid", ShareDialogPresenter.getModel(state.presenter).getGuid());
        state.shareParams.put("appID", ShareDialogPresenter.getModel(state.presenter).getAppId());
        state.shareParams.put("source", 0);
        CommitSharePresenter shareRepo = new CommitSharePresenter(ShareDialogPresenter.getActivity(state.presenter));
        // The commit runs on the io scheduler and its reply arrives on the main thread, because
        // ShareSuccessObserver shows a toast and starts an activity.
        shareRepo.commitShareLast(state.shareParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareSuccessObserver(this));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Toast.makeText(ShareDialogPresenter.getActivity(state.presenter), "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(ShareDialogPresenter.getActivity(state.presenter), "取消分享", Toast.LENGTH_SHORT).show();
    }
}
