/*
 * Builds the network calls behind payment and audio upload: it fetches a price list mapped to a
 * URL, runs the WeChat order flow, signs upload parameters and starts the recording callback
 * request. createWeixinPay signs the order parameters, posts a unified order and turns the reply
 * into a PayReq through a chain of small operator classes. createPrepayRequest instead signs
 * client payment fields for an already known prepay id. Every call goes through getNetWorkManager
 * from BaseRepository.
 */
package app.defend.pay;

import app.player.callback.AudioPlayerListener;
import app.presenter.BaseRepository;
import app.util.UserManager;

import com.google.gson.Gson;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.norvetec.baodian.utils.payutils.WXUtils;
import com.norvetec.defend.bean.MoNiDataBean;
import com.norvetec.defend.mvp.ui.DefendActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DefendPayPresenter extends BaseRepository {

    public DefendActivity activity;

    public DefendPayPresenter(@NotNull DefendActivity view) {
        super(view);
        activity = view;
    }

    public static DefendActivity getActivity(DefendPayPresenter presenter) {
        return presenter.activity;
    }

    public String generateOrderNo() {
        // yyyyMMddHHmmss gives 14 digits and nextInt(1000) appends 0 to 999 without padding, so
        // the number is 15 to 17 characters long.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        Random rd = new Random();
        String orderNo = formatter.format(date) + rd.nextInt(1000);
        return orderNo;

    }

    public Observable<String> getUrl() {
        Map<String, String> params = new HashMap<>(7);

        params.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("agentCode", "5888");
        params.put("withPoint", "1");
        params.put("groups", "[2]");

        // The response body becomes a string through ResponseBodyToString, which DefendUrlMapper
        // then maps to the emitted URL.
        return getNetWorkManager()
                .getFpPermissionThree("https://slb-pay.exam-app.example/api/pricelist", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new ResponseBodyToString(this))
                .flatMap(new DefendUrlMapper(this));


    }

    public Observable<PayReq> createWeixinPay(String data) {
        String orderID;
        int price;
        String appName;
        Map map = new Gson().fromJson(data, Map.class);
        if (!StringUtils.isEmpty(data)) {
            try {
                appName = (String) map.get("appName");
                orderID = (String) map.get("orderID");
                // price is multiplied by 100 and rounded to an integer total_fee, e.g. 19.9 gives
                // 1990 and 0.015 gives 2.
                price = (int) Math.round((Double) map.get("price") * 100);

                String body = new String(appName.getBytes(), "utf-8");

                body = body.replaceAll(" ", "");

                // The same map goes on to UnifiedOrderMapper, which adds sign and removes AgentNo,
                // so AgentNo reaches only the signing request.
                Map<String, String> prepayParamsMap = new HashMap<>();
                prepayParamsMap.put("appid", "YOUR_WX_APP_ID");
                prepayParamsMap.put("body", body);
                prepayParamsMap.put("mch_id", "YOUR_WX_MCH_ID");
                prepayParamsMap.put("nonce_str", WXUtils.generateNonceStr());
                prepayParamsMap.put("notify_url", "https://pay.exam-app.example:8878/WxNotify.aspx");
                prepayParamsMap.put("out_trade_no", orderID + "APP");
                prepayParamsMap.put("spbill_create_ip", WXUtils.getLocalIpAddress());
                prepayParamsMap.put("total_fee", price + "");
                prepayParamsMap.put("trade_type", "APP");
                prepayParamsMap.put("AgentNo", "5888");
                // PrepayStatusFilter screens the signing response, its Data is taken as the sign
                // and empty signs are dropped. UnifiedOrderMapper then posts the XML order,
                // PrepayIdParser reads the prepay id and WxPayRequestBuilder builds the PayReq.
                return getNetWorkManager()
                        .getWeiXinSign("https://pay.exam-app.example:8878/WxSign.aspx", prepayParamsMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new PrepayStatusFilter(this))
                        .flatMap(new PayDataExtractor2(this))
                        .filter(new NonEmptyPredicate(this))
                        .flatMap(new UnifiedOrderMapper(this, prepayParamsMap))
                        .flatMap(new PrepayIdParser(this))
                        .flatMap(new WxPayRequestBuilder(this));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Empty data, or an UnsupportedEncodingException, returns null instead of an Observable.
        return null;
    }

    public Observable<PayReq> createPrepayRequest(String data) {
        String prepayID;
        Map map = new Gson().fromJson(data, Map.class);
        // Empty data or a missing prepay_id gives an empty PayReq, which SendPayReqConsumer drops
        // because its sign is empty.
        if (!StringUtils.isEmpty(data)) {
            prepayID = (String) map.get("prepay_id");
            if (!StringUtils.isEmpty(prepayID)) {
                String nonceStr;
                String timeStamp;

                new WXUtils(activity);
                nonceStr = WXUtils.generateNonceStr();
                timeStamp = String.valueOf(WXUtils.getCurrentTimeSeconds());

                // The nonce, timestamp and prepay id sent for signing are also given to
                // WxPayRequestMapper, so the PayReq can carry the same values that were signed.
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("appid", "YOUR_WX_APP_ID");
                paramsMap.put("noncestr", nonceStr);
                paramsMap.put("package", "Sign=WXPay");
                paramsMap.put("partnerid", "YOUR_WX_MCH_ID");
                paramsMap.put("prepayid", prepayID);
                paramsMap.put("timestamp", timeStamp);
                paramsMap.put("AgentNo", "5888");
                return getNetWorkManager()
                        .getWeiXinSign("https://pay.exam-app.example:8878/WxSign.aspx", paramsMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new WxPayRequestMapper(this, prepayID, nonceStr, timeStamp));
            }
        }
        return Observable.just(new PayReq());
    }

    /**
     * Static entry point to the private requestOssSign.
     */
    public static String fetchOssSign(DefendPayPresenter presenter, String signParam, String guid) {
        return presenter.requestOssSign(signParam, guid);
    }

    private String requestOssSign(String str, String guid) {
        Map<String, String> params = new HashMap<>();
        params.put("guid", guid);
        params.put("signParam", str);
        try {
            // execute is a blocking Retrofit call on the caller's thread, so this must run off the
            // main thread.
            Response<ResponseBody> response = getNetWorkManager().getDefendOSSSign("https://slb-video.exam-app.example/api/oss/audiosign", params).execute();
            if (response.isSuccessful()) {
                String body = response.body().string();
                Map dataMap = new Gson().fromJson(body, Map.class);
                Double status = (Double) dataMap.get("status");
                String msg = (String) dataMap.get("msg");

                // Gson gives status as a Double, so 200.0 passes via intValue and msg is returned
                // as the signature. Any other status toasts msg and falls through to an empty
                // string, as do unsuccessful responses and IOExceptions.
                if (status != null && 200 == status.intValue()) return msg;
                ToastUtils.showShort(msg);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public Observable<Boolean> requestDefendCallback(MoNiDataBean dataBean, String path, AudioPlayerListener voicePresenter) {
        if (dataBean != null) {
            // Both stages stay on io: PayDataExtractor reads the callback parameters, and
            // AudioUploadMapper continues with the bean, file path and listener. A null bean emits
            // false at once.
            return getNetWorkManager()
                    .getDefendCallBack("https://slb-video.exam-app.example/api/oss/audioparam", dataBean.getGuid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new PayDataExtractor(this))
                    .flatMap(new AudioUploadMapper(this, dataBean, path, voicePresenter));
        }
        return Observable.just(false);
    }

}
