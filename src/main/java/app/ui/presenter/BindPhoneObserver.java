/*
 * Reacts to the reply of a phone-binding check for a BindPhonePresenter by branching on the status
 * code in the returned UserLoginBean. Status 200 and 408 each show a fixed toast on the
 * presenter's activity. Status 201 asks the presenter to send an SMS code to the number typed in
 * the activity's bindPhoneNumber field. Any other status shows the bean's own message.
 * Subscription, errors and completion are ignored.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BindPhoneObserver implements Observer<UserLoginBean> {
    public final BindPhonePresenter host;

    public BindPhoneObserver(BindPhonePresenter bindPhonePresenter) {
        host = bindPhonePresenter;
        // 保存外部类引用
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UserLoginBean userLoginBean) {
        switch (userLoginBean.getStatus()) {
            case 200:
                BindPhonePresenter.activityOf(host).showToast("手机号已经绑定");
                break;
            case 201:
                // The number is read from the text field when the reply arrives, so it is whatever
                // the field holds at that moment.
                BindPhonePresenter.sendSmsCodeFor(host, BindPhonePresenter.activityOf(host).bindPhoneNumber.getText().toString());
                break;
            case 408:
                BindPhonePresenter.activityOf(host).showToast("系统维护");
                break;
            default:
                BindPhonePresenter.activityOf(host).showToast(userLoginBean.getMsg());
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
