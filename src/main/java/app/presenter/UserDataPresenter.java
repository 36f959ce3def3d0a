/*
 * Wraps four user-profile requests on the inherited httpUtils client: deleting, saving and
 * uploading a header image each send a map built by the caller, and loading fetches a
 * UserInformation by guid and appID. Each request subscribes on the IO scheduler and delivers on
 * the Android main thread, so subscribers can update views directly; nothing is sent until a
 * subscriber arrives.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.UserInformation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class UserDataPresenter extends BaseVideoModel {
    public UserDataPresenter(Activity activity) {
        super(activity);
    }

    public Observable<ResponseBody> deleteUserNumber(Map<String, Object> map) {
        return httpUtils
                .setDeleteUserNumber(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> saveUserData(Map<String, Object> map) {
        return httpUtils
                .setUserData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> uploadHeaderImage(Map<String, Object> map) {
        return httpUtils
                .setHeaderImageMr(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserInformation> loadUserData(String guid, int appID) {
        return httpUtils
                .getUserData(guid, appID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
