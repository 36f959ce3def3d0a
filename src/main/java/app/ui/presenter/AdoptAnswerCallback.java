/*
 * Observer for the accept or reject request. It reads the body as JSON into NetBackBean and shows
 * a toast only when the status is not 200. Successes are silent, and the observer never touches
 * the presenter.
 */
package app.ui.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Answer of an accept / reject of a teacher's reply: a refusal shows the server's message, a
 * failed request is logged.
 */
public class AdoptAnswerCallback implements Observer<ResponseBody> {
    public final AdoptAnswerPresenter presenter;

    public AdoptAnswerCallback(AdoptAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // responseBody.string() reads the whole body once; a read or parse error lands in the
            // catch and is only logged.
            NetBackBean bean = new Gson().fromJson(responseBody.string(), NetBackBean.class);
            // A null bean, which Gson returns for an empty body, shows nothing.
            if (bean != null && bean.getStatus() != 200) {
                ToastUtils.showShort(bean.getMsg());
            }
        } catch (Exception e) {
            Log.e("AdoptAnswerCallback", e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("AdoptAnswerCallback", e.toString());
    }

    @Override
    public void onComplete() {

    }
}
