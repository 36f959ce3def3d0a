/*
 * Handles the redo-chapter choice in a chapter popup. It closes the adapter's popup, reports a
 * click statistic, and then hands the chapter item at this listener's position to the adapter's
 * chapter click listener.
 */
package app.study.adapter;

import static com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter.getActivity;
import static com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter.getChapterClickListener;
import static com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter.getItems;
import static com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter.getPopupWindow;

import android.view.View;

import app.util.StatisticsReporter;
import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;

public class PracticeRetryClickListener implements View.OnClickListener {

    private final New_Practice_level_First_Adapter adapter;
    private final int position;

    public PracticeRetryClickListener(New_Practice_level_First_Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed and the click reported even when no chapter listener is set; the
        // item is looked up only when one is.
        getPopupWindow(adapter).dismiss();
        StatisticsReporter.getInstance().reportClick(getActivity(adapter),"","重做本章-复习");
        if (getChapterClickListener(adapter) != null) {
            NewChapterItemBean item = getItems(adapter).get(position);
            getChapterClickListener(adapter).onRedoChapter(position,item);
        }
    }
}
