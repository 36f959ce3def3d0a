/*
 * Builds the order request for one purchase and picks one of three server calls: a paper discount
 * order, a price-difference upgrade order, or a normal order. PaymentPresenter.submitOrder creates
 * it with the price item, pay type and optional content, then feeds it the value 3 through
 * flatMap. Each branch fills its own parameter map from UserManager and the price item, then
 * returns a call that runs on the io scheduler and delivers on the main thread.
 */
package app.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.UserManager;

public class PayOrderRequest implements Function<Integer, ObservableSource<ZfbPayBean>> {
    public final PaymentPresenter owner;
    public final PriceListBean priceBean;
    public final String payType;
    public final String content;
    /**
     * Sent in its toString form, for example [protocol, deliver].
     */
    public final List contentTypes;

    public PayOrderRequest(PaymentPresenter presenter, PriceListBean priceBean, String payType, String content, List contentTypes) {
        this.owner = presenter;
        this.priceBean = priceBean;
        this.payType = payType;
        this.content = content;
        this.contentTypes = contentTypes;
    }

    @Override
    public ObservableSource<ZfbPayBean> apply(Integer integer) throws Exception {
        Observable<ZfbPayBean> payObservable;
        Map<String, Object> paramsMap;

        // The paper branch is checked first, so a paper item never reaches the upgrade comparison
        // below.
        if (priceBean.isLunWen()) {
            paramsMap = new HashMap<>(13);
            paramsMap.put("userID", UserManager.getInstance().getLoginInfo().getUserID());
            paramsMap.put("appID", UserManager.getInstance().getAppID());
            paramsMap.put("agentCode", "5888");
            paramsMap.put("returnUrl", "https://web.exam-app.example/doExamNewIndex?payback=1");
            paramsMap.put("backUrl", "https://web.exam-app.example/doExamNewIndex?payback=1");
            paramsMap.put("equipment", "android_yuansheng");
            paramsMap.put("vn", priceBean.getBanCiF());
            // Paper orders send a discount id and use the key "type" for the pay method.
            paramsMap.put("discountID", priceBean.getDiscountIDLW());
            paramsMap.put("type", payType);
            // Content and contentType are added only when content is non-empty, so an order with
            // no extra details omits both keys; the other branches apply the same rule.
            if (!StringUtils.isEmpty(content)) {
                paramsMap.put("content", content);
                paramsMap.put("contentType", contentTypes.toString());
            }
            payObservable = owner.getNetWorkManager().zfbPaperPay("https://pay-api.exam-app.example/api/discount", paramsMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (priceBean.getTypeBuyBotton() == integer) {
            paramsMap = new HashMap<>(13);
            paramsMap.put("userID", UserManager.getInstance().getLoginInfo().getUserID());
            paramsMap.put("appID", UserManager.getInstance().getAppID());
            paramsMap.put("agentCode", "5888");
            paramsMap.put("returnUrl", "https://web.exam-app.example/doExamNewIndex?payback=1");
            paramsMap.put("backUrl", "https://web.exam-app.example/doExamNewIndex?payback=1");
            paramsMap.put("equipment", "android_yuansheng");
            paramsMap.put("vn", priceBean.getBanCiF());
            paramsMap.put("toVn", priceBean.getAppVer());
            paramsMap.put("type", payType);
            if (!StringUtils.isEmpty(content)) {
                paramsMap.put("content", content);
                paramsMap.put("contentType", contentTypes.toString());
            }
            payObservable = owner.getNetWorkManager().zfbDifferencePay("https://pay-api.exam-app.example/api/spread", paramsMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Normal orders send appEName instead of appID, have no backUrl, and name the pay
            // method "payType".
            paramsMap = new HashMap<>(11);
            paramsMap.put("userID", UserManager.getInstance().getLoginInfo().getUserID());
            paramsMap.put("appEName", UserManager.getInstance().getAppEName());
            paramsMap.put("agentCode", "5888");
            paramsMap.put("returnUrl", "https://web.exam-app.example/doExamNewIndex?payback=1");
            paramsMap.put("equipment", "android_yuansheng");
            paramsMap.put("vn", priceBean.getAppVer());
            paramsMap.put("payType", payType);
            if (!StringUtils.isEmpty(content)) {
                paramsMap.put("content", content);
                paramsMap.put("contentType", contentTypes.toString());
            }
            payObservable = owner.getNetWorkManager().zfbNormalPay("https://pay-api.exam-app.example/api/getOrderNumber", paramsMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Nothing is sent until the returned call is subscribed to.
        return payObservable;
    }
}
