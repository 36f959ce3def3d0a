/*
 * Thin wrapper over two share-submission requests of the inherited httpUtils client. Each returns
 * the raw, unsubscribed response stream with no scheduler set, so the caller chooses the threads.
 */
package app.presenter;

import android.app.Activity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class CommitSharePresenter extends BaseVideoModel {

    public CommitSharePresenter(Activity activity) {
        super(activity);
    }

    public Observable<ResponseBody> commitShare(Map<String, Object> mapRandom) {
        return httpUtils.CommitShare(mapRandom);
    }

    public Observable<ResponseBody> commitShareLast(Map<String, Object> map) {
        return httpUtils.CommitShareL(map);
    }


}
