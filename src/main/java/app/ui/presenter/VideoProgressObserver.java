/*
 * Applies a saved-progress reply to the video player's list. It copies percent and progress onto
 * each item in the first chapter whose knowledge ID equals the reply's video ID, then refreshes
 * the adapter. When skipUpdate is true, the reply is ignored.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoProgressBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VideoProgressObserver implements Observer<VideoProgressBean> {
        public final VideoPlayerPresenter2 owner;
        public final boolean skipUpdate;
        public VideoProgressObserver(VideoPlayerPresenter2 owner, boolean skipUpdate) {
            this.owner = owner; this.skipUpdate = skipUpdate;
        }
        @Override public void onSubscribe(final Disposable d) { }

        @Override public void onNext(final VideoProgressBean videoProgressBean) {
            // When skipUpdate is false, the chapter list must hold at least one chapter, because
            // get(0) runs without a check.
            if (!skipUpdate) {
                List<VideoPlayListKaoDian.KnowledgeItem> list =
                        VideoPlayerPresenter2.getChapterList(owner).get(0).getChildKaoDianItems();
                for (int j = 0; j < list.size(); j++) {
                    VideoPlayListKaoDian.KnowledgeItem videoPlayListKaoDian =
                            list.get(j);
                    // Items are matched by comparing the knowledge ID with the video ID; every
                    // matching item is updated, not just the first.
                    if (videoPlayListKaoDian.getKnowledgeID() == videoProgressBean.getData().getVideoID()) {
                        videoPlayListKaoDian.setPercent(videoProgressBean.getData().getPercent());
                        // The progress passes through Double.valueOf and intValue, which
                        // truncates, so 12.9 becomes 12.
                        videoPlayListKaoDian.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                        // The adapter refreshes once per matching item, inside the loop.
                        VideoPlayerPresenter2.getChapterAdapter(owner).notifyDataSetChanged();
                    }
                }
            }
        }

        @Override public void onError(final Throwable e) { }

        @Override public void onComplete() { }
    }
