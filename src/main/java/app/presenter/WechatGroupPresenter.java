/*
 * Requests getWechatGroup data for the current app, sending appEName in a one-entry map to a fixed
 * endpoint through the base repository's network manager. The request runs on the io scheduler and
 * results arrive on the Android main thread.
 */
package app.presenter;

import android.app.Activity;

import app.util.UserManager;

import com.norvetec.baodian.entity.getWechatBean;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WechatGroupPresenter extends BaseRepository {
    public WechatGroupPresenter(@NotNull Activity activity) {
        super(activity);
    }

    public Observable<getWechatBean> getWechatGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("appEName", UserManager.getInstance().getAppEName());
        return getNetWorkManager().getWechatGroup("https://api.quizbank.example/api/groups/getInterviewgroup", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
