/*
 * Loads the chapter list in two chained requests: first whether the user is old or new, then the
 * question bank for the app's English name.
 */
package app.presenter;

import android.app.Activity;
import android.util.Log;

import app.util.ACache;

import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ChapterListModel extends BaseVideoModel {
    public ChapterListModel(Activity activity) {
        super(activity);
    }
    /**
     * If the first response body contains the app's English name, isNewOld is cached as Yes and
     * the bank is requested with "1"; otherwise it is cached as No and "1" becomes "0".
     * responseBody.string() consumes the body, so it is read only once here.
     */
    public Observable<Chapter_List_Bean> loadChapterList() {
        return httpUtils.isUserOldAndNew()
                .subscribeOn(Schedulers.io())
                .flatMap(responseBody -> {
                    String json = responseBody.string();
                    if (json.contains(getAppEName())) {
                        ACache.getInstance().putString("isNewOld", "Yes");
                        Log.e("TAGtikuModel", ACache.getInstance().getString("isNewOld"));
                        return httpUtils.getQuestionBank(getAppEName(), "1").subscribeOn(Schedulers.io());
                    } else {
                        ACache.getInstance().putString("isNewOld", "No");
                        Log.e("TAGtikuModel", ACache.getInstance().getString("isNewOld"));
                        return httpUtils.getQuestionBank(getAppEName(), "0").subscribeOn(Schedulers.io());
                    }
                });
    }
}
