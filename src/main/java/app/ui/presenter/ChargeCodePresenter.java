/*
 * Runs the charge-code activation screen. It checks the code typed into the activity, sends it to
 * the activation service and, on success, rebuilds the saved login and restarts at the main
 * screen. The constructor wires the submit button as an RxJava chain: throttled clicks, local
 * checks, a network call on the io scheduler, then result handling on the main thread. It also
 * attaches a text watcher to the code field. The click subscription is kept in disposables, which
 * clear() empties.
 */
package app.ui.presenter;

import android.content.Intent;

import app.presenter.BaseRepository;
import app.util.ACache;
import app.util.DateUtils;
import app.util.UserManager;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.integration.AppManager;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.entity.ChargeCodeActivationBean;
import com.norvetec.baodian.mvp.ui.activity.CourseBuyCodeActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ChargeCodePresenter extends BaseRepository {
    public CompositeDisposable disposables;
    public CourseBuyCodeActivity activity;
    /**
     * Length of the code after group separators are removed; it is checked on submit.
     */
    public int codeLength = 20;//充值码长度 20位
    /**
     * Separator that formatCode inserts every four characters; it is stripped before the code is
     * checked or sent.
     */
    public String groupSeparator = " ";

    public ChargeCodePresenter(CourseBuyCodeActivity activity) {
        super(activity);
        this.activity = activity;
        this.disposables = new CompositeDisposable();
        bindSubmitButton();
    }

    private void bindSubmitButton() {
        // throttleFirst drops further clicks within 500 ms of one that passed, so a quick double
        // tap sends one request.
        Disposable disposable = RxView.clicks(this.activity.jiHuoTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(ka1 -> {
                    // Empty or blank input shows a dialog and emits false, which the filter drops,
                    // so no request is made.
                    if (StringUtils.isEmpty(this.activity.editTextCode.getText().toString().trim())) {
                        (new CustomAlertDialog(this.activity)).create()
                                .setMessage("充值码不能为空")
                                .setPositiveButton("确定", view -> {})
                                .show();
                        return Observable.just(false);
                    }
                    // For example, "ABCD EFGH IJKL MNOP QRST" becomes 20 characters and passes,
                    // while 19 or 21 characters show the length dialog.
                    if (this.activity.editTextCode.getText().toString().replace(groupSeparator, "").length() != codeLength) {
                        (new CustomAlertDialog(this.activity)).create()
                                .setMessage("请输入20位长度的充值码")
                                .setPositiveButton("确定", view -> {})
                                .show();
                        return Observable.just(false);
                    }
                    // Only true reaches the request, which reads the field again and sends the
                    // code without separators on the io scheduler; the result returns on the main
                    // thread.
                    return Observable.just(true);
                // 提前过滤掉false的布尔值
                // 执行激活请求
                }).filter(ok -> ok)
                .flatMap(ok -> this.getNetWorkManager()
                        .postChargeCodeActivation("https://pay.example/api/newvncode",
                                UserManager.getInstance().getUserID(),
                                this.activity.editTextCode.getText().toString().replace(groupSeparator, ""),
                                UserManager.getInstance().getAppEName(),
                                "5888")
                        .subscribeOn(Schedulers.io())
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // 解析 JSON
                    Gson parser = new Gson();
                    // The response is turned back into JSON so Gson can map it onto
                    // ChargeCodeActivationBean; the status is read directly from the JSON object.
                    String jsonString = parser.toJson(response);
                    // Any status other than 200 shows the server's msg field in an error dialog
                    // instead.
                    int statusCode = response.get("status").getAsInt();
                    if (statusCode == 200) {
                        ChargeCodeActivationBean activationBean = parser.fromJson(jsonString, ChargeCodeActivationBean.class);
                        String formattedEndTime = DateUtils.isoToChineseDate(activationBean.getData().getEndTime());
                        String dialogMessage = "您已成功充值" + activationBean.getData().getAppCName() + "-"
                                + activationBean.getData().getVnName() + ",班次使用到期时间" + formattedEndTime;
                        (new CustomAlertDialog(this.activity)).create()
                                .setMessage(dialogMessage)
                                .setPositiveButton("确定", view -> {
                                    // The saved login is rebuilt only after the user confirms the
                                    // success dialog.
                                    this.activity.showToast("充值成功");
                                    // 获取用户信息节保存登录信息
                                    saveUserAndOpenMain();
                                })
                                .show();
                    } else {
                        // 错误弹窗
                        (new CustomAlertDialog(this.activity)).create()
                                .setMessage(response.get("msg").getAsString())
                                .setPositiveButton("确定", view -> this.activity.showToast("充值失败"))
                                .show();
                    }
                }
        );
        this.disposables.add(disposable);

        this.activity.editTextCode.addTextChangedListener(new CodeTextWatcher(this));

    }

    /**
     * Strips existing separators, then adds one before every fourth character after the first; for
     * example "ABCDEFGHIJ" becomes "ABCD EFGH IJ", and formatting that result again gives the same
     * text.
     */
    private String formatCode(String codeNumber) {
        String cleanString = codeNumber.replace(groupSeparator, "");
        StringBuilder formattedText = new StringBuilder();
        char[] characters = cleanString.toCharArray();
        for (int i = 0; i < characters.length; i++) {
            if (i % 4 == 0 && i > 0) {
                formattedText.append(groupSeparator);
            }
            formattedText.append(characters[i]);
        }
        return formattedText.toString();
    }

    /**
     * Static access to the private formatCode for code outside this class.
     */
    public static String callFormatCode(ChargeCodePresenter presenter, String code) {
        return presenter.formatCode(code);
    }

    @Override
    public void clear() {
        super.clear();
        this.disposables.clear();
    }

    /**
     * Copies the current user fields into a new login info, clears the cache except the two saved
     * credentials, stores the new login info, then calls killAll and starts MainActivity.
     */
    private void saveUserAndOpenMain() {
        UserManager userManager = UserManager.getInstance();
        ACache aCache = ACache.get(this.activity);
        int appID = userManager.getAppID();
        String appCName = userManager.getAppCName();
        String appEName = userManager.getAppEName();
        String nickName = userManager.getNickName();
        String appName = userManager.getAppName();
        int appVn = userManager.getAppVn();
        String guid = userManager.getGuid();
        int userID = userManager.getUserID();
        // These two values are read before aCache.clear() so they can be written back after it.
        String userId = aCache.getAsString("USER_ID");
        String loginPsd = aCache.getAsString("USER_PSD");
        UserLoginBean.UserLoginInfo dataBean = new UserLoginBean.UserLoginInfo();
        dataBean.setAppID(appID);
        dataBean.setAppCName(appCName);
        dataBean.setAppEName(appEName);
        dataBean.setNickName(nickName);
        dataBean.setAppName(appName);
        dataBean.setAppVn(appVn);
        dataBean.setGuid(guid);
        dataBean.setUserID(userID);
        // clear() removes every cached entry, so the two values read above are put back right
        // after.
        aCache.clear();
        aCache.put("USER_ID", userId);
        aCache.put("USER_PSD", loginPsd);
        UserManager.getInstance().setLoginInfo(dataBean);
        Intent intent = new Intent();
        intent.setClass(this.activity, MainActivity.class);
        AppManager.getAppManager().killAll();
        this.activity.startActivity(intent);
    }
}
