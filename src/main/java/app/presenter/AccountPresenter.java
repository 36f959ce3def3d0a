/*
 * Wraps two account requests on the network manager inherited from BaseRepository. Both run the
 * request on the IO scheduler and deliver results on the Android main thread, so the code that
 * handles the reply can update views. sendVerifyCode returns its stream to the caller, while
 * deleteAccount subscribes itself and passes the reply to LogoutObserver.
 */
package app.presenter;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class AccountPresenter extends BaseRepository {
    public AccountPresenter(@NotNull Activity activity) {
        super(activity);
    }

    /**
     * Nothing is sent until the caller subscribes, and the caller owns that subscription.
     */
    public Observable<ResponseBody> sendVerifyCode(Map<String, Object> params) {
        return getNetWorkManager()
                .getUserYanZheng("https://user.service.example/api/user/sendcode", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request fires at once. LogoutObserver works with the Activity passed here, not the one
     * given to the constructor.
     */
    public void deleteAccount(Map<String, Object> params, Activity activity) {
        getNetWorkManager()
                .setDeleteUserNumber("https://user.service.example/api/user/lockeduser", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutObserver(this, activity));
    }
}
