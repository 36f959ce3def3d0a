/*
 * Drives purchases on the buy-details screen. submitOrder builds the order content and sends it
 * through PayOrderRequest, PayStatusFilter and ZfbPayObserver. startAlipay and startWeixinPay are
 * static entry points into the two pay flows. The Alipay flow runs the SDK call on io and reports
 * to PayResultObserver, while the WeChat flow first requests a server signature and hands it to
 * WeixinPayCallback. The helpers reach the activity through getActivity, and disposables holds the
 * signature requests so that clear can cancel them.
 */
package app.presenter;

import app.util.ACache;

import app.codes.CodeListBuilder;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.network.netrequest.CacheManageUtil;
import com.norvetec.baodian.utils.payutils.WXUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.Logger;

import app.util.UserManager;

/**
 * 支付逻辑类
 */
public class PaymentPresenter extends BaseRepository {

    public BuyDetailsActivity activity;
    /**
     * Only the WeChat signature subscriptions are added to this container.
     */
    public CompositeDisposable disposables;

    public PaymentPresenter(@NotNull BuyDetailsActivity base) {
        super(base);
        this.activity = base;
        disposables = new CompositeDisposable();
    }

    /**
     * 微信获取签名
     */
    public static void startWeixinPay(PaymentPresenter presenter, String prepayId) {
        // Forwards to the private request method so that callers holding only the presenter can
        // start the flow.
        presenter.requestWeixinSign(prepayId);
    }

    /**
     * 阿里支付
     */
    public static void startAlipay(PaymentPresenter presenter, String orderInfo) {
        presenter.requestAlipayOrder(orderInfo);
    }

    private void requestAlipayOrder(String orderInfo) {
        // subscribeOn(io) puts the flatMap with the blocking SDK call on a background thread, and
        // observeOn(main) lets PayResultObserver update views.
        Observable.just(orderInfo)
                .subscribeOn(Schedulers.io())
                .flatMap(new AlipayOrderFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayResultObserver(this));
    }

    private void requestWeixinSign(final String prepayId) {
        WXUtils utils1 = new WXUtils(activity);
        // The nonce and timestamp are generated once and passed both to the sign request and to
        // WeixinPayCallback, so the pay request carries the same values that were sent for
        // signing.
        final String nonceStr = utils1.generateNonceStr();
        // The current time in seconds, as a string.
        final String timeStamp = String.valueOf(WXUtils.getCurrentTimeSeconds());
        Map<String, String> signParams = new HashMap<>();
        signParams.put("appid", "YOUR_WX_APP_ID");
        signParams.put("noncestr", nonceStr);
        signParams.put("package", "Sign=WXPay");
        signParams.put("partnerid", "YOUR_WX_PARTNER_ID");
        signParams.put("prepayid", prepayId);
        signParams.put("timestamp", timeStamp);
        signParams.put("AgentNo", "5888");
        Disposable d = getNetWorkManager().getWeiXinSign("https://sign.exam-app.example:8878/WxSign.aspx", signParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeixinPayCallback(this, prepayId, nonceStr, timeStamp), new WeixinSignErrorConsumer(this));
        // Tracking the subscription lets clear() cancel a pending sign request.
        disposables.add(d);
    }

    @Override
    public void clear() {
        // The base cleanup runs first, then any pending sign requests are disposed.
        super.clear();
        disposables.clear();
    }

    /**
     * 清理切换科目引发的考试是否开通等一系列问题缓存
     */
    public void clearChangeCache() {
        CacheManageUtil.getInstance(activity).clearChangeFunction();
    }

    /**
     * A static accessor that the payment helper classes use to reach the screen and its buy
     * button.
     */
    public static BuyDetailsActivity getActivity(PaymentPresenter owner) {
        return owner.activity;
    }

    /**
     * 提交支付订单
     */
    public void submitOrder(final int isWx, PriceListBean priceBean) {
        // 0 selects WeChat, and any other value selects Alipay.
        String payWay = isWx == 0 ? "weixin" : "alipay_app";
        StringBuilder contentBuilder = new StringBuilder();
        List<String> contentTypes = new ArrayList<>(); // contentType 取值：protocol、deliver
        // Premium items open a JSON-like object with id and lastName and add the "protocol" type.
        if (CodeListBuilder.containsCode(CodeListBuilder.getInstance().buildPremiumCodes(), priceBean.getVerName())) {
            contentTypes.add("protocol");
            contentBuilder.append("{");
            String idCard = priceBean.getIdCard();
            String lastName = priceBean.getNameUser();
            contentBuilder.append("\"id\":" + idCard + ",");
            contentBuilder.append("\"lastName\":" + lastName);
        }
        // App version 72 adds the "deliver" type and the delivery fields. It opens the object if
        // the premium block did not, otherwise it continues it with a comma, and in both cases it
        // closes the object.
        if (priceBean.getAppVer() == 72) {
            contentTypes.add("deliver");
            if (contentBuilder.length() == 0) {
                contentBuilder.append("{");
                contentBuilder.append("\"name\":" + priceBean.getAcceptName() + ",");
            } else {
                contentBuilder.append(",\"name\":" + priceBean.getAcceptName() + ",");
            }
            contentBuilder.append("\"address\":" + priceBean.getAddress() + ",");
            contentBuilder.append("\"details\":" + priceBean.getXxAddress() + ",");
            contentBuilder.append("\"phone\":" +priceBean.getPhoneNum());
            contentBuilder.append("}");
        } else {
            // Only the premium block was written, so it is closed here. With neither block,
            // content stays empty. With both blocks, the content is
            // {"id":..,"lastName":..,"name":..,"address":..,"details":..,"phone":..} with types
            // [protocol, deliver].
            if (contentBuilder.length() > 0)
                contentBuilder.append("}");
        }
        String content = contentBuilder.toString();
        Logger.log("---content:--" + content);
        Logger.log("---contentType:--" + contentTypes.toString());
        // PayOrderRequest compares the 3 with the item's buy-button type. No subscribeOn is set,
        // so the request map is built on the calling thread, and the network call is scheduled
        // inside PayOrderRequest.
        Observable.just(3)
                .flatMap(new PayOrderRequest(this, priceBean, payWay, content, contentTypes))
                .filter(new PayStatusFilter(this))
                .subscribe(new ZfbPayObserver(this, isWx));
    }

    /**
     * 保留账号密码并清空缓存，再重新保存当前登录信息
     */
    public void saveUserLoginInfo() {
        // Every field is read before the cache is cleared below, so this snapshot survives the
        // clear.
        UserManager userManager = UserManager.getInstance();
        ACache mCache = ACache.get(activity);
        int appid = userManager.getAppID();
        String cname = userManager.getAppCName();
        String appName = userManager.getAppEName();
        String nickname = userManager.getNickName();
        String examName = userManager.getAppName();
        int vn = userManager.getAppVn();
        String guid = userManager.getGuid();
        int userId = userManager.getUserID();
        String username = mCache.getString("USER_ID");
        String password = mCache.getString("USER_PSD");
        UserLoginBean.UserLoginInfo loginInfo = new UserLoginBean.UserLoginInfo();
        loginInfo.setAppID(appid);
        loginInfo.setAppCName(cname);
        loginInfo.setAppEName(appName);
        loginInfo.setNickName(nickname);
        loginInfo.setAppName(examName);
        loginInfo.setAppVn(vn);
        loginInfo.setGuid(guid);
        loginInfo.setUserID(userId);

        mCache.clear();  //清空缓存后写回账号密码
        mCache.put("USER_ID", username);
        mCache.put("USER_PSD", password);
        // The rebuilt login info then becomes the current one.
        UserManager.getInstance().setLoginInfo(loginInfo);
    }

    public void switchSubject(SubjectBean.DataBean.ArBean bean) {
        // A null bean leaves everything unchanged.
        if (bean != null) {
            // The old subject's cached state is dropped and the basic info is retained first; only
            // then is the login info updated with the new subject's ids and names.
            clearChangeCache();
            UserManager.getInstance().retainBasicInfo();
            UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            loginInfo.setAppID(bean.getAppID());
            loginInfo.setAppEName(bean.getAppEName());
            loginInfo.setAppName(bean.getAppName());
            loginInfo.setAppCName(bean.getCName());
            UserManager.getInstance().setLoginInfo(loginInfo);
        }
    }
}
