/*
 * Groups the chapter-page network calls in one object. Each method forwards to the inherited
 * httpUtils client and returns its Observable. Only restAllAnswer and getZhangHead set threading:
 * the request runs on io and results arrive on the main thread. The other calls leave scheduling
 * to whoever subscribes. The object also keeps the user's chapter statistics, parsed from JSON
 * with the inherited gson, so they can be read later.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.ZhangHead;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class ChapterDataPresenter extends BaseVideoModel {
    /**
     * Holds the statistics last parsed by setUserStatistics. It is null until that runs, and
     * because it is public, other code can also assign it directly.
     */
    public UserStasticsTopicBean userStatistics;

    public ChapterDataPresenter(Activity activity) {
        super(activity);
    }

    /**
     * No schedulers are applied here, so the request runs on whichever thread subscribes.
     */
    public Observable<ResponseBody> getPremenu(Map<String, Object> params) {
        return httpUtils.getPremenu(params);

    }

    public Observable<ResponseBody> restAllAnswer(Map<String, Object> params) {
        return httpUtils.restallAnswer(params)
                .subscribeOn(Schedulers.io()) //订阅的在子线程，就是在哪个线程发射
                .observeOn(AndroidSchedulers.mainThread());  //观察者在主线程收到上面发射的结果
    }

    public Observable<UserStasticsTopicBean> getRightNums(String appId, String guid) {
        return httpUtils.getRightNums(appId, guid);
    }

    public Observable<PracticeSharingBean> getPracticeSharing(int idd, String ids) {
        return httpUtils.preacticeSharing(idd, ids);

    }

    public Observable<Chapter_List_Bean> getUserChapterOldList(String dd) {
        return httpUtils.getUserChapterOldList(dd);
    }

    /**
     * Replaces the stored statistics by parsing the JSON string. Gson gives null for a null or
     * empty string and throws JsonSyntaxException for malformed JSON.
     */
    public void setUserStatistics(String userStatistics) {
        this.userStatistics = gson.fromJson(userStatistics, UserStasticsTopicBean.class);

    }

    public UserStasticsTopicBean getUserStatistics() {
        return userStatistics;
    }

    public Observable<ResponseBody> getUserItembanks() {
        return httpUtils.testUserItembanks();
    }


    public Observable<SharingBean> getYearsOfSharing(int appToUserID, String guid) {
        return httpUtils.yearsOfSharing(appToUserID, guid);

    }

    public Observable<ResponseBody> judgeUserVip(String appId, String guid,String position) {
        return httpUtils.judgeUserVipInfos(appId, guid,position);
    }

    /**
     * The chapter header request is moved to io, and its result comes back on the main thread so
     * views can be updated directly.
     */
    public Observable<ZhangHead> getZhangHead(String appID, int chapterMenuID) {
        return httpUtils.getZhangHeadDataNew(appID, chapterMenuID)
                .subscribeOn(Schedulers.io()) //订阅的在子线程，就是在哪个线程发射
                .observeOn(AndroidSchedulers.mainThread());//观察者在主线程收到上面发射的结果
    }

    public Observable<Chapter_List_Bean> getUserChapterNewLists(String dd,String ids) {
        return httpUtils.getUserChapterNewListsTwo(dd,ids);
    }

}
