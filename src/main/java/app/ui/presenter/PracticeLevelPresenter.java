/*
 * Drives the first-level chapter practice screen. It owns the item list shown by the adapter and
 * loads chapter data through ChapterMenuPresenter on an IO thread, handing results to observers on
 * the main thread. It also keeps paging and retry flags, which observers and the click listener
 * set through the static accessors. loadNextPage either re-commits a share when retry is set or
 * swaps in the next page item at currentPosition, and updateStatistics pushes summed counts and
 * the list back to NewChapterMainBean.
 */
package app.ui.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter.ChapterMenuPresenter;

import com.google.gson.Gson;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.entity.NewChapterMainBean;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PracticeLevelPresenter {

    public ChapterMenuPresenter repository;

    public New_Practice_level_First_Activity activity;
    public List<NewChapterItemBean> items;
    public New_Practice_level_First_Adapter adapter;
    public NewChapterItemBean currentItem;
    public boolean loading = false;
    /**
     * Must be set through setCurrentPosition before loadNextPage replaces an item, since the
     * starting value of -1 is not a valid list index.
     */
    public int currentPosition = -1;
    public boolean retry = false;

    public PracticeLevelPresenter(New_Practice_level_First_Activity activity) {
        this.activity = activity;
        repository = new ChapterMenuPresenter(this.activity);
        items = new ArrayList<>();

        // The flag is inverted: when NewChapterMainBean shows the header statistic the adapter
        // gets type 0, otherwise type 1.
        boolean isShowHeader = !NewChapterMainBean.getInstance().isShowHeadStatistic();
        if (isShowHeader) {
            setupAdapter(1);
        } else {
            setupAdapter(0);
        }

    }

    private void setupAdapter(int type) {
        // The adapter is given the same items list that observers later clear and refill before
        // calling notifyDataSetChanged.
        adapter = new New_Practice_level_First_Adapter(items, activity, type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        activity.getRecyclerView().setLayoutManager(layoutManager);
        activity.getRecyclerView().setAdapter(adapter);
        adapter.setItemClickListener(new ChapterClickListener(this));
    }


    public void loadSubjectData(String chapterSpectra, String chapterBean){
        activity.showLoading2();
        Map<String, Object> obj = null;
        // Null or empty strings leave obj and childsBeanXX null, and those nulls are passed to the
        // repository as they are.
        if (chapterSpectra != null && !StringUtils.isEmpty(chapterSpectra)) {
            Gson jp = new Gson();
            // Gson maps this JSON into a raw map, so a number such as 5 arrives as the Double 5.0.
            obj = jp.fromJson(chapterSpectra, Map.class);

        }
        Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = null;
        if (chapterBean != null && !StringUtils.isEmpty(chapterBean)) {

            Gson jsonParser = new Gson();
            childsBeanXX = jsonParser.fromJson(chapterBean, Chapter_Classa_List_Bean.ChildsBeanXX.class);
        }

        // Work runs on the IO scheduler and the observer runs on the main thread, where it may
        // touch views.
        repository.getChapterListData(obj, childsBeanXX)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterListObserver(this));
    }

    private void loadPage(int sharingType, int id) {
        // Clears the loading flag before the commit is issued, so loadNextPage no longer treats a
        // load as in progress.
        loading = false;
        repository.commitShare(sharingType, id, items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterRefreshObserver(this));
    }


    public void loadNextPage() {
        // Retry takes priority: it re-commits with the activity's current chapter id as the
        // sharing type and its current position as the id; loading alone, without retry, does
        // nothing.
        if (loading || retry) {
            if (retry) {
                loadPage(activity.getCurrentChapterId(), activity.getCurrentPosition());
            }
        } else {

            NewChapterItemBean nextItem = NewChapterMainBean.getInstance().getNextPageData();
            if (nextItem != null) {
                items.set(currentPosition, nextItem);
                // Totals are recomputed over the whole list after the replacement, so the
                // singleton's counts include the new item.
                updateStatistics(currentItem, items);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void updateStatistics(NewChapterItemBean item, List<NewChapterItemBean> list) {
        // A null or empty list leaves the singleton untouched; otherwise done and right counts are
        // summed, for example items with doneNum 3 and 4 store 7.
        if (list != null && list.size() > 0) {
            int donNum = 0;
            int rightNumSum = 0;
            int errorNum;
            int favNum;
            int noteNum;

            for (int i = 0; i < list.size(); i++) {
                donNum = donNum + list.get(i).getDoneNum();
                rightNumSum = rightNumSum + list.get(i).getRightNum();
                errorNum = list.get(i).getErrorNum();
                favNum = list.get(i).getFavNum();
                noteNum = list.get(i).getNoteNum();

            }
            NewChapterMainBean.getInstance().setDoneNum(donNum);
            NewChapterMainBean.getInstance().setRightNum(rightNumSum);
            NewChapterMainBean.getInstance().setChapterList(list);

        }
    }

    public static New_Practice_level_First_Activity getActivity(PracticeLevelPresenter practice) {
        return practice.activity;
    }

    public static NewChapterItemBean getCurrentItem(PracticeLevelPresenter practice) {
        return practice.currentItem;
    }

    public static ChapterMenuPresenter getRepository(PracticeLevelPresenter practice) {
        return practice.repository;
    }

    public static List getItems(PracticeLevelPresenter practice) {
        return practice.items;
    }

    public static New_Practice_level_First_Adapter getAdapter(PracticeLevelPresenter practice) {
        return practice.adapter;
    }

    public static NewChapterItemBean setCurrentItem(PracticeLevelPresenter practice, NewChapterItemBean currentItem) {
        return practice.currentItem = currentItem;
    }

    public static boolean setLoading(PracticeLevelPresenter practice, boolean loading) {
        return practice.loading = loading;
    }

    public static int setCurrentPosition(PracticeLevelPresenter practice, int currentPosition) {
        return practice.currentPosition = currentPosition;
    }

    public static boolean setRetry(PracticeLevelPresenter practice, boolean retry) {
        return practice.retry = retry;
    }

    public static void requestPage(PracticeLevelPresenter practice, int sharingType, int position) {
        practice.loadPage(sharingType, position);
    }

}
