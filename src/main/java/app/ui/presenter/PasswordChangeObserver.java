/*
 * Parses the raw password-change response as JSON with the Gson held by ChangePwdPresenter's
 * apiService. A status of 200 shows a dialog asking the user to log in again; anything else writes
 * an error into the activity's error text view. onError and onComplete are empty, so a failed
 * request leaves the screen unchanged.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class PasswordChangeObserver implements Observer<ResponseBody> {
    public final ChangePwdPresenter owner;

    public PasswordChangeObserver(ChangePwdPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(ResponseBody value) {
        // If reading the body fails, string stays null and Gson returns null for it, which leads
        // to the fallback text in the else branch.
        String string = null;
        try {
            string = value.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map map = owner.apiService.gson.fromJson(string, Map.class);
        if (map != null && map.size() > 0) {
            // Gson decodes JSON numbers in an untyped Map as Double, hence the cast; 200.0
            // matches, and any other status such as 401 is reported as a wrong old password.
            if (((Double) map.get("status")).intValue() == 200) {
                new CustomAlertDialog(owner.activity).create()
                        .setTitle("密码修改成功请您重新登录!")
                        .setPositiveButton("确认", new ReLoginClickListener(this))
                        .show();
            } else {
                owner.activity.getErrorTextView().setText("原密码错误");
            }
        } else {
            // Here the map is null or empty, so msg resolves to null and the fallback text is
            // shown.
            Object msg = map != null ? map.get("msg") : null;
            owner.activity.getErrorTextView().setText(msg != null ? msg.toString() : "修改失败");
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
