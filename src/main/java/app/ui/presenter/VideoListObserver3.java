/*
 * Shows the chapter list for a video screen from a map reply. A reply with non-null data is passed
 * to the presenter's showChapters along with the selected count and the chapter and knowledge IDs.
 * A missing data entry or an error instead shows an alert whose button is handled by
 * FinishClickListener4 or BackClickListener, respectively.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public class VideoListObserver3 implements Observer<Map<String, Object>> {
    public final SpeakPointChapterPresenter owner;

    public VideoListObserver3(SpeakPointChapterPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Map<String, Object> map) {
        SpeakPointChapterPresenter.getActivity(owner).dismissLoading();
        if (map != null && map.containsKey("data") && map.get("data") != null) {
            ArrayList data = (ArrayList) map.get("data");
            if (map.containsKey("vip")) {
                // Without a vip entry, the count set by an earlier reply is reused below.
                SpeakPointChapterPresenter.setSelectedCount(owner, ((int) map.get("vip")));
            }
            // Missing IDs default to 0; present ones must be Integer values to unbox, so a Long,
            // for example, would throw ClassCastException.
            int chapterID = map.containsKey("chapterID") ? (int) map.get("chapterID") : 0;
            int knowledgeNumber = map.containsKey("knowledgeID") ? (int) map.get("knowledgeID") : 0;
            owner.showChapters(data, SpeakPointChapterPresenter.getSelectedCount(owner), chapterID, knowledgeNumber);

        } else {
            SpeakPointChapterPresenter.getActivity(owner).dismissLoading();
            new CustomAlertDialog(SpeakPointChapterPresenter.getActivity(owner)).create().setTitle("提示").setMessage("获取视频列表为空").setPositiveButton("确定", new FinishClickListener4(this)).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        SpeakPointChapterPresenter.getActivity(owner).dismissLoading();
        new CustomAlertDialog(SpeakPointChapterPresenter.getActivity(owner)).create().setTitle("提示").setMessage("获取视频列表出错" + e.getMessage()).setPositiveButton("确定", new BackClickListener(this)).show();
    }

    @Override
    public void onComplete() {
    }
}
