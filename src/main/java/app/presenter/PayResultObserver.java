/*
 * Receives the Alipay result Message from AlipayOrderFunction and updates the purchase screen. A
 * result status of "9000" is handled as success: the login info is saved again, every activity in
 * the stack is finished, and MainActivity is started. Any other status only shows a failure title.
 */
package app.presenter;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import app.manager.ActivityStackManager;

import com.norvetec.baodian.entity.PayResult;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PayResultObserver implements Observer<Message> {
    public final PaymentPresenter owner;

    @Override
    public void onComplete() {
        // The buy button is re-enabled when the stream completes or errors.
        PaymentPresenter.getActivity(owner).getBuyTv().setClickable(true);
    }

    @Override
    public void onError(Throwable th) {
        // Shows a payment-error title and makes the buy button clickable again.
        PaymentPresenter.getActivity(owner).setTitleContent("支付出错");
        PaymentPresenter.getActivity(owner).getBuyTv().setClickable(true);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    public PayResultObserver(PaymentPresenter paymentPresenter) {
        this.owner = paymentPresenter;
    }

    @Override
    public void onNext(Message message) {
        // obj is the result map that AlipayOrderFunction put into the Message.
        if (TextUtils.equals(new PayResult((Map) message.obj).getResultStatus(), "9000")) {
            PaymentPresenter.getActivity(owner).setTitleContent("支付成功");
            owner.saveUserLoginInfo();
            Intent intent = new Intent();
            intent.setClass(PaymentPresenter.getActivity(owner), MainActivity.class);
            // The intent is built before the stack is cleared and is then started from the same
            // activity.
            ActivityStackManager.getInstance().finishAllActivities();
            PaymentPresenter.getActivity(owner).startActivity(intent);
            // Returning here skips the failure title on success.
            return;
        }
        PaymentPresenter.getActivity(owner).setTitleContent("支付失败");
    }
}
