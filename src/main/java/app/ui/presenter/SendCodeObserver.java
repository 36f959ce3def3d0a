/*
 * Handles the server reply to a send-verification-code request. The body is parsed into
 * UserLoginBean with the presenter's Gson and a toast is shown by status: 200 means sent, 408
 * means maintenance, and any other status shows the server's message. An IOException from reading
 * the body is only printed, and onError does nothing, so failed requests show no toast.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 处理验证码发送请求的结果
 */
public class SendCodeObserver implements Observer<ResponseBody> {
    public final BindPhonePresenter presenter;

    public SendCodeObserver(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody body) {
        try {
            // ResponseBody.string() reads and closes the body, so it can be consumed only once.
            UserLoginBean user = BindPhonePresenter.modelOf(presenter).gson.fromJson(body.string(), UserLoginBean.class);
            if (user.getStatus() == 200) {
                BindPhonePresenter.activityOf(presenter).showToast("验证码发送成功");
            } else if (user.getStatus() == 408) {
                BindPhonePresenter.activityOf(presenter).showToast("系统维护");
            } else {
                BindPhonePresenter.activityOf(presenter).showToast(user.getMsg());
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
