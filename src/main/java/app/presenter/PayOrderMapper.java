/*
 * RxJava Function that turns an emitted list of strings into one payment-order request. It picks
 * one of three endpoints from the price bean and that list. A paper price (isLunWen) goes to the
 * discount endpoint. Otherwise, if the list contains the bean's typeBuyBotton as text, an
 * upgrade-difference order is made; anything else becomes a normal order. Each branch builds a new
 * parameter map with the logged-in userID and fixed agent, return and equipment values. It then
 * calls the network manager from the PayPresenter2 and schedules the request on io, with delivery
 * on the Android main thread.
 */
package app.presenter;

import app.util.UserManager;
import com.google.gson.Gson;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The price, pay type and hbfqNum are fixed at construction, so one instance gives the same branch
 * for the same list each time apply runs.
 */
public class PayOrderMapper implements Function<List<String>, ObservableSource<ZfbPayBean>> {
    public final PriceListBean priceBean;
    public final String payType;
    public final PayPresenter2 service;
    public final String hbfqNum;

    public PayOrderMapper(PayPresenter2 service, PriceListBean priceBean, String payType, String hbfqNum) {
        this.service = service;
        this.priceBean = priceBean;
        this.payType = payType;
        this.hbfqNum = hbfqNum;
    }

    @Override
    public ObservableSource<ZfbPayBean> apply( List<String> list) throws Exception {
                                // This check comes first, so a paper price never reaches the
                                // upgrade or normal branch, even when the list contains its
                                // typeBuyBotton.
                                if (priceBean.isLunWen()) {//判断该对象是否是论文详情中价格对象
                                    // The capacity of 13 only sizes the map at the start. This
                                    // branch puts nine entries and sends discountID instead of
                                    // toVn or hbfqnum.
                                    Map<String, Object> params = new HashMap<>(13);
                                    params.put("userID", UserManager.getInstance().getLoginInfo().getUserID());
                                    params.put("appID", priceBean.getAppID());
                                    params.put("agentCode", "5888");
                                    params.put("returnUrl","https://portal.example/doExamNewIndex?payback=1");
                                    params.put("backUrl", "https://portal.example/doExamNewIndex?payback=1");
                                    params.put("equipment", "android_yuansheng");
                                    params.put("vn", priceBean.getBanCiF());
                                    params.put("discountID", priceBean.getDiscountIDLW());
                                    params.put("type", payType);
                                    return service.getNetWorkManager()
                                            .zfbPaperPay("https://pay.example/api/discount", params)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread());
                                }
                                else if (list.contains(String.valueOf(priceBean.getTypeBuyBotton()))) {//需要更新小版本
                                    Map<String, Object> params = new HashMap<>(13);
                                    params.put("userID", UserManager.getInstance().getLoginInfo().getUserID());
                                    params.put("appID", priceBean.getAppID());
                                    params.put("agentCode", "5888");
                                    params.put("returnUrl","https://portal.example/doExamNewIndex?payback=1");
                                    params.put("backUrl", "https://portal.example/doExamNewIndex?payback=1");
                                    params.put("equipment", "android_yuansheng");
                                    params.put("vn", priceBean.getBanCiF());
                                    // toVn takes getAppVer while vn takes getBanCiF, so the spread
                                    // endpoint receives both values.
                                    params.put("toVn", priceBean.getAppVer());
                                    params.put("type", payType);
                                    // hbfqnum is added only when three things hold: payType is
                                    // exactly alipay_app, hasHB is true, and hbfqNum is neither
                                    // null nor empty. Otherwise the key is left out, not sent
                                    // empty.
                                    if ("alipay_app".equals(payType)) {
                                        if (priceBean.hasHB()&&!StringUtils.isEmpty(hbfqNum)) {
                                            params.put("hbfqnum",hbfqNum);
                                        }
                                    }
                                    return service.getNetWorkManager()
                                            .zfbDifferencePay("https://pay.example/api/spread", params)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread());

                                } else {
                                    // The normal order sends appEName instead of appID and payType
                                    // instead of type, has no backUrl, and takes vn from
                                    // getAppVer.
                                    Map<String, Object> params = new HashMap<>(11);
                                    params.put("userID", UserManager.getInstance().getLoginInfo().getUserID());
                                    params.put("appEName", priceBean.getAppEName());
                                    params.put("agentCode", "5888");
                                    params.put("returnUrl","https://portal.example/doExamNewIndex?payback=1");
                                    params.put("equipment", "android_yuansheng");
                                    params.put("vn", priceBean.getAppVer());
                                    params.put("payType", payType);
                                    // branchBookList is sent only for single-book prices with a
                                    // non-empty sub-list, and it carries that list's toString
                                    // text.
                                    if (priceBean.isSingleBook() && priceBean.getBookSubList() != null && priceBean.getBookSubList().size() > 0) {
                                        params.put("branchBookList", priceBean.getBookSubList().toString());
                                    }
                                    // A group purchase with at least one selected group adds type
                                    // wsgroup and a contents JSON built from the selected ids.
                                    // Without a selection, neither key is sent.
                                    if (priceBean.isGroupsPay() && priceBean.getSelGroupsList() != null && priceBean.getSelGroupsList().size() > 0) {
                                        priceBean.getGroupPayType();
                                        String typeName = "wsgroup";
                                        params.put("type", typeName);
                                        List<Integer> majorsList = new ArrayList<>(); //专业id
                                        // Each selected id goes through Integer.parseInt, so a
                                        // non-numeric entry throws NumberFormatException out of
                                        // apply and ends the stream with an error.
                                        for (int i = 0; i < priceBean.getSelGroupsList().size(); i++) {
                                            majorsList.add(Integer.parseInt(priceBean.getSelGroupsList().get(i)));
                                        }
                                        Map<String, Object> contentMaps = new HashMap<>();
                                        contentMaps.put("wsgroup", majorsList);
                                        // Selected ids "12" and "7" give contents
                                        // {"wsgroup":[12,7]}.
                                        Gson gson = new Gson();
                                        params.put("contents", gson.toJson(contentMaps));
                                    }
                                    // Follows the same hbfqnum rule as the upgrade branch.
                                    if ("alipay_app".equals(payType)) {
                                        if (priceBean.hasHB()&&!StringUtils.isEmpty(hbfqNum)) {
                                            params.put("hbfqnum",hbfqNum);
                                        }
                                    }
                                    return service.getNetWorkManager()
                                            .zfbNormalPay("https://pay.example/api/getOrderNumber", params)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread());
                                }
                            }
}
