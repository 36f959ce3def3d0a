/*
 * Starts a WeChat payment from the page's payParams. It creates an IWXAPI for the activity, checks
 * pay support and registers the app. It then asks the bridge's URL model to build a signed PayReq.
 * SendPayReqConsumer sends a valid result, and PayErrorConsumer swallows errors.
 */
package app.defend.bridge;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvetec.baodian.utils.payutils.WXUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WxPayTask implements Runnable {


    public final JsBridge host;
    public final String payParams;

    public WxPayTask(JsBridge host, String payParams) {
        this.host = host;
        this.payParams = payParams;
    }

    @Override
    public void run() {
        final IWXAPI api = WXAPIFactory.createWXAPI(JsBridge.getActivity(host), "YOUR_WX_APP_ID", false);
        new WXUtils(JsBridge.getActivity(host));
        // When the support check fails, no request is made and a toast asks the user to install
        // WeChat.
        if (WXUtils.isWxPaySupported(JsBridge.getActivity(host), api)) {
            api.registerApp("YOUR_WX_APP_ID");
            Disposable disposable = JsBridge.getUrlModel(host)
                    .createPrepayRequest(payParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SendPayReqConsumer(WxPayTask.this, api), new PayErrorConsumer(WxPayTask.this));
            // The bridge's CompositeDisposable holds the subscription, so disposing it cancels the
            // pending request.
            JsBridge.getDisposables(host).add(disposable);
        } else {
            ToastUtils.showShort("您没有安装微信，请先安装微信之后再使用微信支付功能！");
        }
    }
}
