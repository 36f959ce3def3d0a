/*
 * Fills the video player's chapter list from a loaded playlist. It then picks the item at the
 * presenter's selected position in the first chapter and shows its teachers and knowledge details.
 * Playback starts from the beginning or from the saved progress, depending on the percent watched.
 * All reads and writes go through the static accessors of VideoPlayerPresenter2.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.VideoListItemBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

    public class VideoListObserver2 implements Observer<List<VideoPlayListBean>> {
        public final VideoPlayerPresenter2 owner;
        public VideoListObserver2(VideoPlayerPresenter2 owner) { this.owner = owner; }
        @Override public void onSubscribe(final Disposable d) { }

        @Override public void onNext(final List<VideoPlayListBean> bean) {
            // A null or empty result leaves the current list and playback as they are.
            if (bean != null && bean.size() > 0) {
                // Teachers are looked up from the incoming bean before the shared list is
                // replaced. The selected position must be valid in the first chapter's items, as
                // must every later get call.
                VideoPlayerPresenter2.showTeachers(owner, VideoPlayerPresenter2.getRepository(owner).findTeachers(bean.get(0).getChildKaoDianItems(), VideoPlayerPresenter2.getSelectedPosition(owner)));
                VideoPlayerPresenter2.getChapterList(owner).clear();
                // clear then addAll keeps the same list object, which the adapter is presumably
                // bound to.
                VideoPlayerPresenter2.getChapterList(owner).addAll(bean);
                VideoPlayerPresenter2.getExpandableList(owner).expandGroup(0);
                // State 1 marks the chosen item in the shared list, and the adapter refresh below
                // redraws it.
                VideoPlayerPresenter2.getChapterList(owner).get(0).getChildKaoDianItems().get(VideoPlayerPresenter2.getSelectedPosition(owner)).setState(1);
                String childName = VideoPlayerPresenter2.getChapterList(owner).get(0).getChildKaoDianItems().get(VideoPlayerPresenter2.getSelectedPosition(owner)).getSummary();
                int percent = VideoPlayerPresenter2.getChapterList(owner).get(0).getChildKaoDianItems().get(VideoPlayerPresenter2.getSelectedPosition(owner)).getPercent();
                // Casting null picks which setVideoItem signature is called for this null
                // argument.
                VideoPlayerPresenter2.getActivity(owner).setVideoItem( (VideoListItemBean) null);
                VideoPlayerPresenter2.getActivity(owner).setVideoTitle(childName);
                //如果已经播放完了，就从头播放
                if (percent > 99) {
                    VideoPlayerPresenter2.getActivity(owner).startPlayAt(0);
                } else {
                    VideoPlayerPresenter2.getActivity(owner).startPlayAt(VideoPlayerPresenter2.getChapterList(owner).get(0).getChildKaoDianItems().get(VideoPlayerPresenter2.getSelectedPosition(owner)).getProgress());
                }

                // Refreshing after playback starts shows the expanded group and the marked item.
                VideoPlayerPresenter2.getChapterAdapter(owner).notifyDataSetChanged();
                VideoPlayerPresenter2.showKnowledgeItem(owner, VideoPlayerPresenter2.getChapterList(owner).get(0).getChildKaoDianItems().get(VideoPlayerPresenter2.getSelectedPosition(owner)));

            }
        }

        @Override public void onError(final Throwable e) { }

        @Override public void onComplete() { }
    }
