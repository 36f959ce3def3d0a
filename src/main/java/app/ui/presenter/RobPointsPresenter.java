/*
 * Drives the chapter points screen. Construction shows the title bar and sets its text from an
 * intent extra whose key is a string resource. refreshData reloads the chapter menu.
 * loadStaticNums fetches the user's statistics and pairs them with the chapter menu through
 * StatsChapterMapper, and computeChapterStats folds the per-chapter numbers into each tree node.
 * Requests subscribe on the io scheduler and deliver on the main thread.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RobPointsPresenter extends BasePresenter2 {
    public Rob_pointsActivity activity;
    /**
     * The model class shares this class's simple name, so it is written with its full package.
     */
    public app.presenter.RobPointsPresenter model;

    public RobPointsPresenter(Rob_pointsActivity rob_pointsActivity) {
        super(rob_pointsActivity);
        this.activity = rob_pointsActivity;
        model = new app.presenter.RobPointsPresenter(activity);
        activity.setTitleVisibility(View.VISIBLE);
        Intent intent = activity.getIntent();
        // The extra is looked up by the resource's text, not by its id.
        activity.setTitleContent(intent.getStringExtra(activity.getResources().getString(R.string.intent_tag_name)));
    }

    public static app.presenter.RobPointsPresenter getModel(RobPointsPresenter presenter) {
        return presenter.model;
    }

    public static Rob_pointsActivity getActivity(RobPointsPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Returns the same child object it was given, now filled in, so mapping code can use it as a
     * value.
     */
    public static Chapter_Classa_List_Bean.ChildsBeanXX computeChapterStatsFor(RobPointsPresenter presenter, Chapter_Classa_List_Bean.ChildsBeanXX child, List data) {
        presenter.computeChapterStats(child, data);
        return child;
    }

    public void refreshData() {
        model.loadChapterMenu(model.getAppEName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterMenuRefreshObserver(this));
    }

    public void loadStaticNums() {
        // The loading indicator is shown before the request starts; this method does not hide it.
        activity.showLoading2();
        Map<String, Object> map = new HashMap<>();
        map.put("guid", model.getGuid());
        map.put("appID", model.getAppId());
        map.put("userID", model.getUserId());
        httpUtils.getStaticNums(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new StatsChapterMapper(this))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterChildConsumer(this),
                        new ErrorConsumer(this));

    }

    // A leaf chapter takes its counts from the matching statistics entry; a parent sums its children.
    private Chapter_Classa_List_Bean.ChildsBeanXX computeChapterStats(Chapter_Classa_List_Bean.ChildsBeanXX child, List<UserStasticsTopicBean.DataBean> data) {
        int testCount = 0;
        int faveCount = 0;
        int rightCount = 0;
        int noteCount = 0;
        int errorCount = 0;
        // Null or empty statistics leave the child's counts as they were, for parents as well as
        // leaves.
        if (data != null && data.size() > 0) {
            if (child.getChilds() == null) {
                // Only the first matching statistics entry is applied; a leaf with no match keeps
                // its old counts.
                for (int i = 0; i < data.size(); i++) {
                    if (child.getMaterialCptID() == data.get(i).getCptID()) {
                        child.setDoneNum(data.get(i).getTestCount());
                        child.setRightNum(data.get(i).getRightCount());
                        child.setFavNum(data.get(i).getFavNum());
                        child.setNoteNum(data.get(i).getNoteNum());
                        child.setTestErrorNum(data.get(i).getTestErrorNum());
                        break;
                    }
                }
            } else {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> list = child.getChilds();
                // Recursion goes depth first, so grandchildren are summed into each child before
                // that child is added here.
                for (int i = 0; i < list.size(); i++) {
                    Chapter_Classa_List_Bean.ChildsBeanXX bean = list.get(i);
                    bean = computeChapterStats(bean, data);
                    testCount += bean.getDoneNum();
                    rightCount += bean.getRightNum();
                    faveCount += bean.getFavNum();
                    noteCount += bean.getNoteNum();
                    errorCount += bean.getTestErrorNum();
                    // Totals are written after every child, so the last write holds the full sum;
                    // children with 3 and 4 done give 3, then 7. An empty child list writes
                    // nothing.
                    child.setDoneNum(testCount);
                    child.setRightNum(rightCount);
                    child.setFavNum(faveCount);
                    child.setNoteNum(noteCount);
                    child.setTestErrorNum(errorCount);
                }
            }
        }
        return child;
    }
}
