/*
 * Interfaces for a video record screen: a list view, a presenter with three loads taking a book id
 * plus getters for knowledge, recent video, record and book list beans, and a view for load
 * completion, refresh and opening a video.
 */
package app.mvp.contract;

import android.content.Context;
import android.widget.ListView;

import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.VideoRecentVideoBean;
import com.norvetec.baodian.entity.VideoSpeekKnowledgeBean;

import java.util.List;

public interface VideoRecordContract {

    public interface VideoRecordListView {
        ListView getListView();
    }

    public interface VideoRecordPresenter {
        VideoSpeekKnowledgeBean getSpeekKnowledge();

        void loadKnowledge(String bookId);

        VideoRecentVideoBean.RecentVideoDataBean getRecentVideo();

        void loadRecentVideo(String bookId);

        Record_ViodeoBean.DataBean getRecord();

        void loadRecord(String bookId);

        /**
         * Its element type is nested in VideoSpeekKnowledgeBean, the same class getSpeekKnowledge
         * returns.
         */
        List<VideoSpeekKnowledgeBean.VideoBookBeanData> getBookList();
    }

    public interface VideoRecordView {
        void onLoadDone();

        void refresh();

        void openVideo(Context context, int i);
    }
}
