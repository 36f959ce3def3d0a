/*
 * Declares an actions interface for loading, advancing and feedback, and a player view that
 * exposes the AliyunVodPlayerView and list widgets and receives prepare and completion events. It
 * also declares a presenter for URL, note, teacher and play list data, and two detail views.
 * VideoPlayerView and VideoPlayView share getter signatures, so one class implementing both
 * satisfies them with a single method each.
 */
package app.mvp.contract;

import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoTeacherBean;

import java.util.List;

public interface VideoPlayContract {


    /**
     * Player control actions; loadVideoList and submitFeedback take three strings each.
     */
    public interface VideoPlayerActions {

        void initData();
        void loadVideoList(String parent, String videoListJson, String videoFunction);
        /**
         * Loads the video described by the JSON for this function.
         */
        void loadVideo(String videoFunction, String videoJson);
        void next();
        /**
         * Here videoFunction is the last argument, whereas loadVideo takes it first.
         */
        void submitFeedback(String errorType, String feedbackContent, String videoFunction);
    }

    public interface VideoPlayerView {
        void showLoading();

        void onPrepared();

        void onCompletion();

        /**
         * Four strings bound in this order: URL, id, note and cover image. All share one type, so
         * a swapped argument still compiles.
         */
        void bindVideo(String videoUrl, String id, String note, String videoCoverImg);

        RelativeLayout getControlLayout();

        AliyunVodPlayerView getVideoPlayer();

        ExpandableListView getExpandableList();

        TextView getTitleView();

        ListView getChapterList();
    }


    public interface VideoPlayPresenter {
        void loadVideoUrl(String pId);

        VideoPlayerBean getUrl();

        void loadNote(String pId);

        void saveTeacher(String id);

        List<VideoTeacherBean.DataBean.TeacherItem> getTeachers();

        int findKnowledgeIndex(List<VideoPlayListKaoDian.KnowledgeItem> groups, int pos);

        List<VideoPlayListBean> loadPlayList(String chapterId, String json, int groupPosition);

        void onVideoSelected(String id);

        boolean isFavorite(String id);

        void selectItem(String teacherId);

        List<VideoPlayListBean> getPlayList();

        /**
         * Returns the nested AliVideoBean type of the same VideoPlayerBean class that getUrl
         * returns.
         */
        VideoPlayerBean.AliVideoBean getAliVideo();
    }

    public interface VideoDetailView {
        void showDetail(String time, String avatar);

        void refreshVideo();

    }

    /**
     * Repeats getVideoPlayer and getExpandableList from VideoPlayerView with identical signatures
     * and adds showNote.
     */
    public interface VideoPlayView {

        AliyunVodPlayerView getVideoPlayer();

        ExpandableListView getExpandableList();

        void showNote(String teacher, String avatar);
    }
}
