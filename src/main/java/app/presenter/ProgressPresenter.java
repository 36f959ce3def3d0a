/*
 * Sends two reset requests for the current user: one clears video progress and one clears all exam
 * answers. Both build a parameter map of appID and guid from UserManager, post it through the
 * network manager's restallAnswer method, and turn the response body into a generic Map.
 */
package app.presenter;

import android.app.Activity;

import app.util.UserManager;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ProgressPresenter extends BaseRepository {

    public ProgressPresenter(@NotNull Activity activity) {
        super(activity);
    }


    public Observable<Map> deleteVideoProgress() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("appID", UserManager.getInstance().getAppID());
        param.put("guid", UserManager.getInstance().getGuid());
        // Both subscribeOn and observeOn use io, so subscribers that touch views must switch to
        // the main thread themselves.
        return getNetWorkManager().restallAnswer("https://video-service.example/api/delete/user/video_progress", param)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new DeleteProgressMapFunction(this));
    }

    public Observable<Map> resetAllAnswers() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("appID", UserManager.getInstance().getAppID());
        // Same parameters as the video request, put in the other order. HashMap iteration order
        // doesn't follow insertion order in any case.
        return getNetWorkManager().restallAnswer("https://exam-service.example/api/exam/resetallTestReplyInfo", params)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new ResetAnswerMapFunction(this));
    }
}
