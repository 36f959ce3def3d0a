/*
 * Drives a chapter list screen. The constructor reads a title, a position and a serialized chapter
 * entry from the launching intent, copies that entry's children into a list and binds the list to
 * the activity's list view with an item-click listener. Listener classes read and change the
 * shared chapters list and selected index through the static accessors. loadStatistics fetches
 * counts off the main thread, and finishWithResult returns the position and the chapters, as JSON,
 * to the caller before closing.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import app.presenter.RobChildLevelPresenter;
import app.study.adapter.ChapterListAdapter4;

import com.google.gson.Gson;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.RobChild_Level_Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterListPresenter extends BasePresenter2 {

    public int position;
    public RobChild_Level_Activity activity;
    public RobChildLevelPresenter chapterAdapter;
    /**
     * Backing list shared by listAdapter and the click listeners; it holds the children copied
     * from the intent's chapter entry.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    public final ChapterListAdapter4 listAdapter;
    public int selectedIndex;

    public ChapterListPresenter(RobChild_Level_Activity activity) {
        super(activity);
        this.activity = activity;
        chapters = new ArrayList<>();
        chapterAdapter = new RobChildLevelPresenter(this.activity);
        
        Intent intent = this.activity.getIntent();
        String chapterTitle = intent.getStringExtra("TitleName");
        position = intent.getIntExtra("positions", 0);
        // The intent must carry a "childfour" extra; only that entry's children are kept, not the
        // entry itself.
        Chapter_Classa_List_Bean.ChildsBeanXX chapterData = 
            (Chapter_Classa_List_Bean.ChildsBeanXX) intent.getSerializableExtra("childfour");
        
        this.activity.setTitleVisibility(View.VISIBLE);
        this.activity.setTitleContent(chapterTitle);
        chapters.addAll(chapterData.getChilds());
        
        listAdapter = new ChapterListAdapter4(chapters, this.activity, 3, "qf3000");
        this.activity.getChapterListView().setAdapter(listAdapter);
        // The listener gets this presenter and reaches its state through the static accessors
        // below.
        this.activity.getChapterListView().setOnItemClickListener(new ChapterItemClickListener3(this));
    }

    // Accessors used by the listener classes
    public static RobChild_Level_Activity getActivity(ChapterListPresenter presenter) {
        return presenter.activity;
    }

    public static List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapters(ChapterListPresenter presenter) {
        return presenter.chapters;
    }

    public static int getSelectedIndex(ChapterListPresenter presenter) {
        return presenter.selectedIndex;
    }

    public static ChapterListAdapter4 getListAdapter(ChapterListPresenter presenter) {
        return presenter.listAdapter;
    }

    public static int setSelectedIndex(ChapterListPresenter presenter, int index) {
        presenter.selectedIndex = index;
        return index;
    }

    public void loadStatistics() {
        Map<String, Object> params = new HashMap<>();
        params.put("guid", chapterAdapter.getGuid());
        params.put("appID", chapterAdapter.getAppId());
        params.put("userID", chapterAdapter.getUserId());

        // The parameters come from the helper presenter. The request runs on the IO scheduler and
        // both consumers are called on the main thread, with the second one receiving any error.
        httpUtils.getStaticNums(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterStatsConsumer(this), new ErrorIgnoringConsumer(this));
    }

    public void finishWithResult() {
        Intent resultIntent = new Intent();
        // The result code is 100. "positionsw" echoes the position that was received and
        // "muluMenu" holds the current chapters as JSON, so changes made through the listeners
        // reach the caller.
        String chaptersJson = new Gson().toJson(chapters);
        resultIntent.putExtra("positionsw", position);
        resultIntent.putExtra("muluMenu", chaptersJson);
        activity.setResult(100, resultIntent);
        activity.finish();
    }
}
