/*
 * Receives the raw HTTP response of a bind-phone request, parses it with the model's Gson into a
 * UserLoginBean, and reports the outcome on the presenter's activity. A status of 200 opens a
 * confirmation dialog whose button is handled by TouristExitClickListener. Any other status shows
 * the server's message as a toast.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class BindPhoneObserver2 implements Observer<ResponseBody> {
    public final BindPhonePresenter presenter;

    public BindPhoneObserver2(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody body) {
        try {
            // ResponseBody.string() reads the whole body and closes it, so it can be read only
            // once. An IOException here is only printed, and the user sees nothing.
            String ss = body.string();
            UserLoginBean userLoginBean = BindPhonePresenter.modelOf(presenter).gson.fromJson(ss, UserLoginBean.class);
            if (userLoginBean != null) {
                if (userLoginBean.getStatus() == 200) {
                    CustomAlertDialog dialogFour = new CustomAlertDialog(BindPhonePresenter.activityOf(presenter));
                    CustomAlertDialog dialogR = dialogFour.create();
                    dialogR.setMessage("绑定成功,您以后可以使用手机号码登录初始密码为 123456").setNegativeButton("确定", new TouristExitClickListener(BindPhoneObserver2.this, dialogR)).show();

                } else {
                    BindPhonePresenter.activityOf(presenter).showToast(userLoginBean.getMsg());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
