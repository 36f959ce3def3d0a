/*
 * Requests the red-dot state for the logged-in user and maps the response through TalkLogMapper
 * into a MyTalkBean stream. The request identifies the user by guid and appID from the login info,
 * sends vip as 1 only when the user holds the BaseTest permission, and adds fixed channel and
 * client values.
 */
package app.presenter;

import android.app.Activity;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.MyTalkBean;

import app.util.UserManager;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RedDotPresenter extends BaseRepository {
    public RedDotPresenter(@NotNull Activity activity) {
        super(activity);
    }

    public Observable<MyTalkBean> loadRedDot() {
        Map<String, Object> map = new HashMap<>();
        UserLoginBean.UserLoginInfo info = UserManager.getInstance().getLoginInfo();
        boolean vip = UserManager.getInstance().hasFpPermission("BaseTest");
        map.put("guid", info.getGuid());
        map.put("appID", info.getAppID());
        map.put("vip", vip ? 1 : 0);
        map.put("channelID", 1);
        map.put("client", "Android原生");
        // Subscription and observation both use the IO scheduler, so subscribers must switch
        // threads before touching views.
        return getNetWorkManager()
                .showRedDog("https://slb-activity.studyservice.example/api/redDot/getRedDog",map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TalkLogMapper(this));
    }
}
