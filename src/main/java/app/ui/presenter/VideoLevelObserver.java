/*
 * Handles the video list returned when caching a chapter's videos. If the list has entries and the
 * activity allows caching, the videos are saved under the current user's phone and a
 * function-point name. A dialog then offers to open the video-management screen. Both dialog
 * buttons first click the title's right view, and only the confirm button also starts that screen.
 * An empty or null list, a refused cache check or an error does nothing.
 */
package app.ui.presenter;

import android.content.Intent;

import app.ui.dialog.AppDialogs;
import app.util.UserManager;
import app.util.VideoDownloadUtil;
import app.util2.KtFileUtil;
import app.util2.StrUtil;

import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VideoLevelObserver implements Observer<List<VideoLevelBean.DataBean>> {

    public final SpeakPointChapterPresenter owner;

    public VideoLevelObserver(SpeakPointChapterPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<VideoLevelBean.DataBean> list) {
        if (list != null && list.size() > 0 && KtFileUtil.Companion.canCache(SpeakPointChapterPresenter.getActivity(owner))) {
            // The save key combines the user phone with a name built from the presenter's video
            // function, the subject type and the app ID.
            VideoDownloadUtil.Companion.saveVideos(UserManager.getInstance().getUserPhone(), StrUtil.Companion.getFunPointName(SpeakPointChapterPresenter.getVideoFunction(owner), UserManager.getInstance().getSubjectType(), UserManager.getInstance().getAppID()), list);
            AppDialogs.Companion.showConfirmDialog(SpeakPointChapterPresenter.getActivity(owner), "缓存任务添加成功,请到个人中心-视频管理查看", "查看缓存任务", view -> {
                SpeakPointChapterPresenter.getActivity(owner).getTitleRight().performClick();
                Intent intent = new Intent(SpeakPointChapterPresenter.getActivity(owner), VideoManagementActivity.class);
                intent.putExtra(SpeakPointChapterPresenter.getActivity(owner).getResources().getString(R.string.intent_tag_tag), "AllVideo");
                SpeakPointChapterPresenter.getActivity(owner).startActivity(intent);
            }, "我再看看", view -> {
                SpeakPointChapterPresenter.getActivity(owner).getTitleRight().performClick();
            });
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
