/*
 * Splits a chapter screen into a list view with its selection, a presenter that selects by id and
 * returns menu data, and a refresh hook.
 */
package app.mvp.contract;

import android.widget.ExpandableListView;

import com.norvetec.baodian.entity.VideoSpeekCMenuBean;

public interface ChapterContract {

    public interface ChapterListView {
        ExpandableListView getListView();

        int getSelectedPosition();
    }

    public interface ChapterPresenter {
        void selectChapter(String chapterId);

        VideoSpeekCMenuBean.ChapterMenuBeanData getChapterMenu();
    }

    public interface ChapterView {
        void refreshChapters();
    }
}
