/*
 * Runs the recharge entry screen. The constructor shows the user id, the subject name cut before
 * any full-width bracket, and a label derived from that name. buyCurrentSubject looks up the
 * current app's English name in a map parsed from CodeListBuilder's JSON. If the name is found, a
 * request chain fetches that app's modules, picks the one with the highest vnorder, records it as
 * the user's last app, saves it into the login info and opens UserBuyActivity. Requests are held
 * in a CompositeDisposable that is cleared on ON_DESTROY.
 */
package app.ui.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.codes.CodeListBuilder;
import app.presenter.PayPresenter2;
import app.util.ACache;
import app.util.UserManager;
import com.google.gson.Gson;

import com.blankj.utilcode.util.ToastUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.UserSJJNBean;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuySJJNActivity;
import com.norvetec.baodian.network.netrequest.CacheManageUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SjjnBuyPresenter extends NetRequestPresenter {

    public UserBuySJJNActivity buySjjnActivity;
    public CompositeDisposable disposables;
    public PayPresenter2 buyAdapter;
    /**
     * The request chain writes this field before its second request, and the success callback
     * reads it back.
     */
    public SubjectBean.DataBean.ArBean selectedSubject = null;

    public SjjnBuyPresenter(UserBuySJJNActivity activity) {
        super(activity);
        this.buySjjnActivity = activity;
        disposables = new CompositeDisposable();

        activity.setTitleContent("充值");
        activity.getBuyUserTv().setText(ACache.getInstance().getString("USER_ID"));
        String mCName = UserManager.getInstance().getAppCName();
        // Cuts at the first full-width left bracket, so "Name［X］" becomes "Name"; a name without
        // that bracket is kept whole.
        if (mCName.indexOf("［") != -1) {
            mCName = mCName.substring(0, mCName.indexOf("［"));
        }
        activity.getBuyKemuTv().setText(mCName);

        String nameWithoutSuffix;
        // Drops the last four characters before appending zf_sjjn_txt1, so a 6-character name
        // keeps its first 2. A name shorter than 4 characters, or an empty one, is kept whole.
        if (!TextUtils.isEmpty(mCName) && mCName.length() >= 4) {
            nameWithoutSuffix = mCName.substring(0, mCName.length() - 4) + activity.getString(R.string.zf_sjjn_txt1);
        } else {
            nameWithoutSuffix = mCName + activity.getString(R.string.zf_sjjn_txt1);
        }

        TextView tvFXRegular = activity.getTxtSjjn1();
        tvFXRegular.setText(nameWithoutSuffix);
    }

    private void subscribeSubject(int appid, Context context) {
        // A reply whose status is not 200 is filtered out, which ends the stream without calling
        // either callback.
        Disposable subscribe = httpUtils.apiService.getSubjectInfoTwo("https://activity.service.example/api/app/moduleInfoX", appid,
                        UserManager.getInstance().getGuid(),
                        1, "888")
                .subscribeOn(Schedulers.io())
                .filter(subjectTwoBean -> subjectTwoBean.getStatus() == 200)
                .flatMap(subjectTwoBean -> Observable.just(subjectTwoBean.getData().getAr()))
                .flatMap((Function<List<SubjectBean.DataBean.ArBean>, Observable<SubjectBean.DataBean.ArBean>>) arBeans -> {
                    // Sorts in place by descending vnorder, so vnorder values 1, 3, 2 become 3, 2,
                    // 1 and the module with 3 is chosen. An empty list makes get(0) throw, and the
                    // error callback handles it.
                    Collections.sort(arBeans, (o1, o2) -> Integer.compare(o2.getVnorder(), o1.getVnorder()));
                    return Observable.just(arBeans.get(0));
                })
                .flatMap(arBean -> {
                    selectedSubject = arBean;
                    return httpUtils.apiService.pushNewSubjectTwo("https://user.service.example/api/user/setLastApp", appid,
                                    arBean.getVn(),
                                    UserManager.getInstance().getGuid())
                            .subscribeOn(Schedulers.io());
                })
                .filter(subjectTwoBean -> subjectTwoBean.getStatus() == 200)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userRegisterBean -> {
                    saveSubjectInfo(selectedSubject);
                    Intent intent = new Intent(buySjjnActivity, UserBuyActivity.class);
                    intent.putExtra(context.getResources().getString(R.string.intent_tag_tag), "SJJNBuy");
                    buySjjnActivity.startActivity(intent);
                    buySjjnActivity.finish();
                }, e -> {
                    // Any failure in the chain shows the same no-matching-subject toast.
                    ToastUtils.showShort("没有对应跳转科目");
                });
        disposables.add(subscribe);
    }

    public void buyCurrentSubject() {
        // The builder's JSON is parsed into a map keyed by app English name, and each value
        // carries the app id used for the request.
        StringBuilder listCode = CodeListBuilder.getInstance().buildEmptyObject();
        Map<String, UserSJJNBean> subjectMap = new Gson().fromJson(listCode.toString(),
                new UserMapTypeToken(this).getType());

        if (subjectMap.containsKey(UserManager.getInstance().getAppEName())) {
            subscribeSubject(subjectMap.get(UserManager.getInstance().getAppEName()).getAppID(), buySjjnActivity);
        } else {
            ToastUtils.showShort("没有对应跳转科目");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // This fires only when the presenter is registered as an observer of a lifecycle.
        disposables.clear();
    }

    public void saveSubjectInfo(SubjectBean.DataBean.ArBean info) {
        if (info != null) {
            // Cached state and user data are reset first; then the chosen module's app id and
            // names are copied into the login info and saved back.
            CacheManageUtil.getInstance(buySjjnActivity).clearChangeFunction();
            UserManager.getInstance().retainBasicInfo();
            UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            loginInfo.setAppID(info.getAppID());
            loginInfo.setAppEName(info.getAppEName());
            loginInfo.setAppName(info.getAppName());
            loginInfo.setAppCName(info.getCName());
            UserManager.getInstance().setLoginInfo(loginInfo);
        }
    }

}
