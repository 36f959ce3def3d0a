/*
 * UI-thread task behind JsBridge.getWXParams that starts a WeChat payment. It creates an IWXAPI
 * and checks through WXUtils that WeChat can pay. If so, the payment presenter turns the page's
 * params into a PayReq on the io scheduler. WxPayRequestConsumer sends the request and
 * WxPayErrorConsumer drops failures. The subscription joins the bridge's disposables, so release()
 * cancels a request that is still pending.
 */
package app.defend.bridge;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvetec.baodian.utils.payutils.WXUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WxPayTask2 implements Runnable {
    public final JsBridge jsBridge;
    public final String params;

    public WxPayTask2(JsBridge jsBridge, String params){
        this.jsBridge = jsBridge;
        this.params = params;
    }
    @Override
    public void run() {
        IWXAPI isWxApi = WXAPIFactory.createWXAPI(JsBridge.getActivity(jsBridge), "YOUR_WX_APP_ID",false);
        new WXUtils(JsBridge.getActivity(jsBridge));
        if(WXUtils.isWxPaySupported(JsBridge.getActivity(jsBridge), isWxApi)){
            Disposable disposable = JsBridge.getUrlModel(jsBridge).createWeixinPay(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WxPayRequestConsumer(this, isWxApi), new WxPayErrorConsumer(this));

            JsBridge.getDisposables(jsBridge).add(disposable);
        }else{
            ToastUtils.showShort("您没有安装微信，请先安装微信之后再使用微信支付功能！");
        }
    }
}
