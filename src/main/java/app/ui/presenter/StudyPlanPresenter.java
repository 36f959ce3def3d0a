/*
 * Runs the study plan screen. loadPlan fetches the day-by-day plan of a book, and bindPlan writes
 * its totals and progress into the activity's views and stores the items in allPlanItems.
 * displayList, the list given to the adapter, is then refilled either with all items or with the
 * current ones only. Tapping a row closes the screen and opens that row's chapter, and the reset
 * dialog gives its confirm button to ButtonClickListener. Only the subscription from loadPlan goes
 * into the CompositeDisposable that cancelRequests clears.
 */
package app.ui.presenter;

import android.view.View;

import app.util.UserManager;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class StudyPlanPresenter {

    public StudyPlanActivity activity;
    public app.presenter.StudyPlanPresenter planRepository;
    public CompositeDisposable compositeDisposable;
    public int bookId;
    /**
     * This same list object was passed to the adapter; the methods here clear and refill it in
     * place and then call notifyDataSetChanged.
     */
    public List<DaysPlanListBean.DayItemPlanBean> displayList;
    /**
     * Every item of the last loaded plan; loadPlan clears it before each request.
     */
    public List<DaysPlanListBean.DayItemPlanBean> allPlanItems;
    public PlanListAdapter adapter;
    public String bookName;
    /**
     * Set from isFinishCurrent; chooses the empty-state text when no current rows are shown.
     */
    public boolean finishedCurrent;
    /**
     * Set from isToTime; when true, filterCurrentItems shows no rows.
     */
    public boolean expired;

    public StudyPlanPresenter(StudyPlanActivity activity) {
        this.activity = activity;
        this.planRepository = new app.presenter.StudyPlanPresenter(activity);
        compositeDisposable = new CompositeDisposable();
        displayList = new ArrayList<>();
        allPlanItems = new ArrayList<>();
        adapter = new PlanListAdapter(displayList);
        // pos indexes displayList, so it points into the filtered rows, not into allPlanItems.
        adapter.setListener(new PlanPositionListener(this) {
            @Override
            public void onPosition(int pos) {
                int chapterId = displayList.get(pos).getChapterID();
                activity.finish();
                planRepository.saveCacheRefreshKey();
                planRepository.showToCurrentClass(chapterId, bookId, bookName);
            }
        });
        activity.getPlanList().setAdapter(adapter);
    }

    /**
     * Deletes the stored book's whole plan on the server. A reply saves the refresh key and closes
     * the screen, and an error is shown through getToast. Loading is dismissed only in onComplete,
     * and an error ends the stream without onComplete, so the loading view stays after an error.
     * This subscription is not added to compositeDisposable.
     */
    private void deletePlan() {
        Map<String, Object> params = new HashMap<>();
        params.put("appID", UserManager.getInstance().getAppID());
        params.put("bookID", bookId);
        params.put("guid", UserManager.getInstance().getGuid());
        activity.showLoading2();
        planRepository.getNetWorkManager().getStudyPlanTest("https://exam.app.example/api/newplan/bookplandelete", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map body) {
                        planRepository.saveCacheRefreshKey();
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.getToast(e);
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoading();
                    }
                });
    }

    /**
     * Reset confirmation: the cancel button only dismisses the dialog, and the confirm button, in
     * the primary color, is handled by ButtonClickListener with this presenter.
     */
    public void showResetDialog() {
        final CustomAlertDialog alertDialog = new CustomAlertDialog(activity)
                .create();
        alertDialog.setMessage("重置学习计划将清空您在当前计划中的全部操作记录，确定重置吗")
                .setTips("包括您的考核记录及任务状态也将重置", false)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismissIfShowing();
                    }
                }).setPositiveButton("确定", activity.getResources().getColor(R.color.colorPrimary), new ButtonClickListener(this))
                .show();
    }

    /**
     * Shows every loaded item and skips the expired check that filterCurrentItems makes.
     */
    public void showAllItems() {
        displayList.clear();
        displayList.addAll(allPlanItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps only items whose isCurrent() is true, and none when the plan is expired: items
     * [current, not, current] give 2 rows, or 0 rows if expired. With 0 rows the empty layout is
     * shown, with the completion image and texts when finishedCurrent is set and the time-limit
     * ones otherwise.
     */
    public void filterCurrentItems() {
        displayList.clear();
        if (null != allPlanItems && allPlanItems.size() > 0) {//进行筛选解决
            if(!expired){
                for (int i = 0; i < allPlanItems.size(); i++) {
                    DaysPlanListBean.DayItemPlanBean item = allPlanItems.get(i);
                    if (item.isCurrent()) {//如果是当前条目就显示
                        displayList.add(item);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (displayList.size() == 0) {
            activity.getEmptyLy().setVisibility(View.VISIBLE);
            if (finishedCurrent) {//完成当前计划
                activity.getPlanTipsImg().setImageResource(R.mipmap.plan_complete);
                activity.getPlanTipsK().setText(activity.getResources().getString(R.string.plan_finish_tips));
                activity.getPlanBtnTxt().setText(activity.getResources().getString(R.string.plan_finish_txt));
            } else {//没有完成当前计划
                activity.getPlanTipsImg().setImageResource(R.mipmap.plan_jiayou);
                activity.getPlanTipsK().setText(activity.getResources().getString(R.string.plan_limit_tips));
                activity.getPlanBtnTxt().setText(activity.getResources().getString(R.string.plan_limit_time));
            }
        }
    }

    /**
     * Stores the book id and name for later row taps and deletes, and clears the old items before
     * loading. A null plan only dismisses loading, and errors go to PlanLoadErrorConsumer.
     */
    public void loadPlan(int bookId, String bookName) {
        this.bookId = bookId;
        this.bookName = bookName;
        allPlanItems.clear();
        Disposable disposable = planRepository.loadDaysPlan(bookId, bookName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DaysPlanListBean>() {
                    @Override
                    public void accept(DaysPlanListBean daysPlanListBean) throws Exception {
                        activity.dismissLoading();
                        if (null != daysPlanListBean) {
                            bindPlan(daysPlanListBean);
                        }
                    }
                }, new PlanLoadErrorConsumer(this));
        // Tracked so that cancelRequests can dispose it.
        compositeDisposable.add(disposable);
    }

    /**
     * Writes views, so it runs on the main thread. It sets finishedCurrent and expired before
     * adding the items and calling filterCurrentItems, which reads both flags.
     */
    void bindPlan(DaysPlanListBean daysPlanListBean) {
        int allDays = daysPlanListBean.getAllDays();//学习的具体天数
        boolean showMore = daysPlanListBean.isShowMore();//是否展示更多字样
        int studyDownS = daysPlanListBean.getStudyDownS();
        int studyDownG = daysPlanListBean.getStudyDownG();
        int studyHours = daysPlanListBean.getStudyHours();
        int studyProgress = daysPlanListBean.getStudyProgress();
        // Day count and study hours are formatted into string resources, and a progress of 45
        // fills the bar and shows as "45%".
        activity.getPlanDay().setText(activity.getResources().getString(R.string.plan_time_day, allDays));
        activity.getPlanTimeS().setText(String.valueOf(studyDownS));
        activity.getPlanTimeG().setText(String.valueOf(studyDownG));
        if (showMore) {
            activity.getPlanTimeM().setVisibility(View.VISIBLE);
        } else {
            activity.getPlanTimeM().setVisibility(View.GONE);
        }
        activity.getPlanStudayHours().setText(activity.getResources().getString(R.string.plan_commit_hour, studyHours));
        activity.getPlanProgressBar().setProgress(studyProgress);
        activity.getPlanProgressTxt().setText(studyProgress + "%");
        finishedCurrent = daysPlanListBean.isFinishCurrent();
        expired = daysPlanListBean.isToTime();
        List<DaysPlanListBean.DayItemPlanBean> itemsList = daysPlanListBean.getDayItemPlanList();
        // Adds to the list that loadPlan cleared, so the items of one response replace the earlier
        // ones; a null item list throws here.
        allPlanItems.addAll(itemsList);
        filterCurrentItems();
    }

    /**
     * clear disposes the tracked subscriptions but keeps the container usable, so loadPlan can
     * still be called afterwards.
     */
    public void cancelRequests() {
        compositeDisposable.clear();
    }

    public StudyPlanActivity getActivity() {
        return activity;
    }

    public static StudyPlanActivity getActivity(StudyPlanPresenter presenter) {
        return presenter.activity;
    }

    public static void deletePlan(StudyPlanPresenter presenter) {
        presenter.deletePlan();
    }

    public static int getBookId(StudyPlanPresenter presenter) {
        return presenter.bookId;
    }

    public static String getBookName(StudyPlanPresenter presenter) {
        return presenter.bookName;
    }

    /**
     * Callback for a tapped row position and for a finished task index.
     */
    public interface PositionCallback {
        void onPosition(int pos);

        void onTaskFinished(int taskIndex);
    }
}
