/*
 * Keeps a parsed AllTypeBean and exposes the request that fetches the job type data.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.AllTypeBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class JobTypePresenter extends BaseVideoModel {
    /**
     * Null until setAllType is called. getAllType returns whatever the last parse produced.
     */
    public AllTypeBean allType;

    public JobTypePresenter(Activity activity) {
        super(activity);
    }

    public void setAllType(String json) {
        allType = gson.fromJson(json, AllTypeBean.class);
    }

    public AllTypeBean getAllType() {
        return allType;
    }

    /**
     * Returns the raw response body on the main thread for the caller to read; nothing here stores
     * it.
     */
    public Observable<ResponseBody> loadNewTypeJobAll() {
        return httpUtils.getNewTypeJobAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
