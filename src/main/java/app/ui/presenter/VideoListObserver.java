/*
 * Observer that receives the video list for VideoPlayerPresenter as a map. A non-empty "dataList"
 * is appended to the presenter's items and the whole list is handed to the grid adapter. The item
 * at the current index is then played and its knowledge text shown, and "teacherTxt", when
 * present, fills the teacher display. A missing or empty list shows a failure toast, and errors
 * are ignored.
 */
package app.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.VideoListItemBean;
import com.norvetec.baodian.entity.VideoTeacherBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoListObserver implements Observer<Map<String, Object>> {

    public final VideoPlayerPresenter owner;

    public VideoListObserver(VideoPlayerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map<String, Object> map) {
        if (map.get("dataList") != null) {
            ArrayList<VideoListItemBean> beanArrayList = (ArrayList<VideoListItemBean>) map.get("dataList");
            if (beanArrayList != null && beanArrayList.size() > 0) {
                // Appends rather than replaces, so a second emission adds its items after the
                // first batch and the grid shows both.
                VideoPlayerPresenter.getItems(owner).addAll(beanArrayList);
                VideoPlayerPresenter.getGridAdapter(owner).setItems(VideoPlayerPresenter.getItems(owner));
                // When the current index points past the loaded items, nothing is played and no
                // knowledge text is shown.
                if (VideoPlayerPresenter.getCurrentIndex(owner) < VideoPlayerPresenter.getItems(owner).size()) {
                    VideoListItemBean bean = VideoPlayerPresenter.getItems(owner).get(VideoPlayerPresenter.getCurrentIndex(owner));
                    VideoPlayerPresenter.playItem(owner, VideoPlayerPresenter.getCurrentIndex(owner),
                            false);
                    VideoPlayerPresenter.showKnowledge(owner, bean.getKnowledgeTxt(), bean.getBookID());
                }
                if (map.get("teacherTxt") != null) {
                    List<VideoTeacherBean.DataBean.TeacherItem> lists = (List<VideoTeacherBean.DataBean.TeacherItem>) map.get("teacherTxt");
                    VideoPlayerPresenter.showTeachers(owner, lists);
                }

            } else {
                ToastUtils.showShort("获取视频列表失败");
            }

        } else {
            ToastUtils.showShort("获取视频列表失败");
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
