/*
 * Drives the live list screen. loadLiveList asks for the user's live rooms, and
 * LiveListShowObserver then either calls back into fetchLiveDetails with the returned course ids
 * or falls back to openReviewPage. fetchLiveDetails sends one request map to three repository
 * queries, merges their results with LiveZipFunction and hands the merged LiveBean to
 * LiveDataObserver. The activity is kept in liveListActivity, and the listener classes read it
 * through getActivity.
 */
package app.live.presenter;

import android.content.Intent;

import app.live.repository.LiveRepository;
import app.ui.presenter.BasePresenter2;
import app.util.UserManager;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveListActivity;
import com.norvetec.baodian.mvp.ui.activity.LiveReviewActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveListPresenter extends BasePresenter2 {

    public CompositeDisposable disposables;
    public LiveListActivity liveListActivity;
    public LiveRepository repository;

    public LiveListPresenter(LiveListActivity activity) {
        super(activity);
        liveListActivity = activity;
        disposables = new CompositeDisposable();
        repository = new LiveRepository(liveListActivity);
    }

    public void loadLiveList() {
        Map<String, Object> map = new HashMap<>();
        // The request carries appEName and guid from the UserManager singleton, and its result
        // goes to LiveListShowObserver.
        map.put("appEName", UserManager.getInstance().getAppEName());
        map.put("guid", UserManager.getInstance().getGuid());
        repository.queryLiveRoom(map)
                  .subscribe(new LiveListShowObserver(this));
    }
    private void fetchLiveDetails(List<Integer> courseId) {
        Map<String, Object> map = new HashMap<>();
        // The whole id list goes under a single key, and this same map is sent to all three
        // queries below.
        map.put("id", courseId);
        map.put("guid", UserManager.getInstance().getGuid());

        // If any of the three requests errors, the zip errors and LiveDataObserver logs it and
        // dismisses the loading.
        Observable.zip(repository.queryLiveClass(map),
                repository.queryLiveNext(map),
                repository.queryLiveSmallClass(map),
                new LiveZipFunction(this)).subscribe(new LiveDataObserver(this));
    }

    /**
     * Static bridge that lets LiveListShowObserver reach the private fetchLiveDetails.
     */
    public static void fetchLiveDetailsFor(LiveListPresenter presenter, List<Integer> classId) {
        presenter.fetchLiveDetails(classId);
    }

    /**
     * Used when no live course is on show: the activity finishes and the review screen is started
     * in its place.
     */
    public void openReviewPage() {
        liveListActivity.showLoading2();
        liveListActivity.finish();
        liveListActivity.startActivity(new Intent(liveListActivity, LiveReviewActivity.class));
    }

    public static LiveListActivity getActivity(LiveListPresenter presenter) {
        return presenter.liveListActivity;
    }
}
