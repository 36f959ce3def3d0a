/*
 * Turns the server's course price list into display-ready course beans, and drives the payment,
 * charge-code and agreement requests for the purchase screen. buildPriceLists runs one pass over
 * the raw Gson maps and records the highest group-0 VIP price, a bean per AppVer and the VIP
 * beans. It then sends groups 1 and 2 through applyDiscounts and every other group through
 * decoratePrices, because decoratePrices needs the totals from that first pass. The helper classes
 * that receive this presenter reach its private methods and its activity through the static bridge
 * methods near the end. Payment state crosses screens through ACache under "successPay" and
 * through the extras of the PaySuccessActivity intent.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.util.ACache;
import app.util.DateUtils;
import app.util.UserManager;
import com.google.gson.Gson;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.entity.GiftAppID;
import com.norvetec.baodian.entity.HBFQNetBean;
import com.norvetec.baodian.entity.NewCoursePayBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.SubPayBean;
import com.norvetec.baodian.entity.SubjectGroupNetData;
import com.norvetec.baodian.entity.UpgradePay;
import com.norvetec.baodian.entity.ZfbPayBean;
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * Holds the hosting Activity so it can start PaySuccessActivity, finish the screen and create the
 * WeChat API. Network access comes from BaseRepository's getNetWorkManager().
 */
@SuppressWarnings("ALL")
public class PayPresenter2 extends BaseRepository {

    /**
     * Created in the constructor and emptied by clear() together with the base class's own
     * cleanup.
     */
    public CompositeDisposable disposables;
    /**
     * Same object as the constructor's context. It is used for intents, for finish() and as the
     * WeChat API context.
     */
    public Activity activity;

    /**
     * The Activity is passed to BaseRepository and also kept in the activity field.
     */
    public PayPresenter2(@NotNull Activity context) {
        super(context);
        this.activity = context;
        disposables = new CompositeDisposable();
    }

    @Override
    public void clear() {
        // Base cleanup runs first and the composite is cleared after it.
        // CompositeDisposable.clear() disposes what it holds and leaves it usable for later
        // additions.
        super.clear();
        disposables.clear();
    }

    /**
     * AppVer values stored as strings. buildPriceLists flags an item as special when
     * String.valueOf(AppVer.intValue()) is in this list, so 280.0 from the server matches "280".
     */
    public String[] specialVers = {"277", "278", "279", "280", "281", "282"};

    /**
     * App English names checked in decoratePrices. When the current user's AppEName is one of
     * these, a VIP item without Upgrade entries that reached button type 5 is switched to type 1.
     */
    public String[] vipAppENames = {"WSXTZP_ZYNL", "WSXTZP_HLZY", "WSXTZP_ZYZY", "WSXTZP_MZZY"
            , "WSXTZP_KQZY", "WSXTZP_LCYX", "WSXTZP_YXYX", "WSXTZP_GGWSGL", "WSXTZP_YXJY", "WSXTZP_YXJC",
            "WSXTZP_GGJC",};

    /**
     * 选课列表
     */
    public Observable<Map<String, Object>> getPriceList() {
        // The capacity of 7 is only a sizing hint. agentCode, withPoint and the groups JSON array
        // are fixed, and only appID and guid come from the logged-in user.
        Map<String, String> paramsMap = new HashMap<>(7);
        paramsMap.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        paramsMap.put("guid", UserManager.getInstance().getGuid());
        paramsMap.put("agentCode", "5888");
        paramsMap.put("withPoint", "1");
        paramsMap.put("groups", "[0,1,2,3,5]");

        // Both subscribeOn and observeOn use the io scheduler, so PriceListResponseMapper and the
        // subscriber run off the main thread. A subscriber that touches views must switch threads
        // itself.
        return getNetWorkManager().getFpPermissionThree("https://slb-pay.example/api/pricelist", paramsMap).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).flatMap(new PriceListResponseMapper(this));
    }

    /**
     * Sets the purchase price and the version to buy (banCiF) on every non-VIP item of a sorted
     * copy of the list. Thesis items (isLunWen) take the first discount entry when the discount
     * response has status 200 and non-empty data. Every other non-VIP item uses its own
     * discountPrice and AppVer. The beans are changed in place, so the caller's objects change
     * while the caller's list order stays the same.
     */
    private List<PriceListBean> applyDiscounts(
            List<PriceListBean> priceListBeans,
            Map<String, Object> lnDiscountResponse) {

        List<PriceListBean> orderedList = new ArrayList<>();
        // Null or empty input gives a new empty list, so the caller's later size() loop runs zero
        // times.
        if (priceListBeans == null || priceListBeans.size() <= 0) return orderedList;
        orderedList.addAll(priceListBeans);
        // Sorting the copy keeps fullPriceList in its original order. PriceOrderComparator2
        // decides the order in which the items are shown.
        Collections.sort(orderedList, new PriceOrderComparator2(this));

        // 遍历所有项应用折扣
        for (int i = 0; i < orderedList.size(); i++) {
            String goumaiPrice;

            // 检查是否是VIP商品（不需要打折）
            if (orderedList.get(i).getIsVip() == 0) {
                if (orderedList.get(i).isLunWen()) {
                    if (lnDiscountResponse != null && lnDiscountResponse.size() > 0) {
                        // The response is a Gson-parsed Map, so JSON numbers arrive as Double.
                        // That is why status and the data fields are cast to Double and then
                        // truncated with intValue().
                        List<Map<String, Object>> data = (List<Map<String, Object>>) lnDiscountResponse.get("data");
                        Double status = (Double) lnDiscountResponse.get("status");
                        Integer statC = Double.valueOf(status).intValue();
                        // Example: a status of 200.0 becomes 200 and passes if data has at least
                        // one entry. Any other status, or empty data, falls back to the item's own
                        // discountPrice and AppVer.
                        if (statC == 200 && data != null && data.size() > 0) {
                            // Only the first discount entry is used, and it is applied to every
                            // thesis item in the list.
                            Map<String, Object> objectMap = data.get(0);
                            Double appID = (double) objectMap.get("appID");
                            Double vn = (double) objectMap.get("vn");
                            Double discountID = (double) objectMap.get("discountID");
                            String price = (String) objectMap.get("price");
                            int aa = Double.valueOf(appID).intValue();
                            // The version to buy comes from the discount's vn instead of the
                            // item's AppVer, so the purchase targets the discounted version.
                            int banCiF = Double.valueOf(vn).intValue();
                            int disID = Double.valueOf(discountID).intValue();
                            orderedList.get(i).setDiscountIDLW(disID);
                            // The price string is used as given. For example, "199" becomes
                            // "¥199".
                            goumaiPrice = "¥" + price;
                            orderedList.get(i).setGouMaiJia(goumaiPrice);
                            orderedList.get(i).setBanCiF(banCiF);
                        } else {
                            goumaiPrice = "¥" + orderedList.get(i).getDiscountPrice();
                            orderedList.get(i).setGouMaiJia(goumaiPrice);
                            orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                        }
                    } else {
                        goumaiPrice = "¥" + orderedList.get(i).getDiscountPrice();
                        orderedList.get(i).setGouMaiJia(goumaiPrice);
                        orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                    }

                } else {
                    goumaiPrice = "¥" + orderedList.get(i).getDiscountPrice();
                    orderedList.get(i).setGouMaiJia(goumaiPrice);
                    orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                }


            } else {
                // A VIP item loses its thesis flag, so later logic that tests isLunWen treats it
                // as an ordinary course.
                if (orderedList.get(i).isLunWen()) {
                    orderedList.get(i).setLunWen(false);
                }
            }
            Log.e("增值业务班次排序：", i + "---" + orderedList.get(i).isLunWen() + "-----i--" + orderedList.get(i).toString());
        }

        return orderedList;
    }

    /**
     * getLoginInfo().getUserID() is evaluated while the request is built, so a user must be logged
     * in before this call. Results arrive on the main thread.
     */
    public Observable<ResponseBody> getDiscountList() {

        return getNetWorkManager()
                .getLunWenPricetwo("https://slb-pay.example/api/discountlist", UserManager.getInstance().getAppID(),
                        "5888", UserManager.getInstance().getLoginInfo().getUserID())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the fixed type list ["3","6"] once. PayOrderMapper turns it into an order request for
     * the given channel, course and installment count. PayStatusPredicate lets only accepted
     * results through, and PayResultFunction maps them to a Boolean. If the predicate rejects the
     * result, the Observable completes without emitting anything. This chain sets no scheduler
     * itself.
     */
    public Observable<Boolean> checkPayPermission(String payChannel, PriceListBean courseBean, String hbNum) {

        List<String> typeList = new ArrayList<>();
        typeList.add("3");
        typeList.add("6");

        return Observable.just(typeList)
                .flatMap(new PayOrderMapper(this, courseBean, payChannel, hbNum))
                .filter(new PayStatusPredicate(this))
                .flatMap(new PayResultFunction(this, payChannel, courseBean));
    }

    /**
     * Returns a map with "ListData", which holds up to two lists: the decorated non-full-price
     * list first and then the discounted full-price list. It also holds "HeadListData", which
     * wraps every isVip==1 bean from both lists in a NewCoursePayBean. Null or empty input gives
     * both lists empty.
     */
    private Map<String, Object> buildPriceLists(List<Map<String, Object>> list, Map<String, Object> discountList) {
        ArrayList<String> specialList = new ArrayList<>(Arrays.asList(specialVers));
        List<Object> allLists = new ArrayList<>();
        List<PriceListBean> vipPriceList = new ArrayList<>();
        List<PriceListBean> fullPriceList = new ArrayList<>();
        List<Object> vipListInfo = new ArrayList<>();
        // Both maps are keyed by the string form of the integer AppVer. A later entry with the
        // same AppVer overwrites an earlier one, and allVipMap keeps only isVip==1 items.
        Map<String, PriceListBean> allMap = new HashMap<>();
        Map<String, PriceListBean> allVipMap = new HashMap<>();

        if (list != null && list.size() > 0) {

            // Starts at 0, so only a group-0 VIP price above zero replaces it.
            double allMaxVipPrice = 0;//数据里vip热点的最大值 用于比较其他课程的价格大小
            // A blank bean, so decoratePrices can still read getVipEndTime() and getAppVer() when
            // no group-0 VIP item qualified as the maximum.
            PriceListBean allMaxVipPriceBean = new PriceListBean();
            // Becomes true for any group-0 VIP item, including the AppID 8160 / version 152 item
            // that is kept out of the maximum.
            boolean isVipHas = false;
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> data = list.get(i);

                // BuyListHide must be present as a number. A value of 1 skips the entry before it
                // reaches any list or map.
                if (Double.valueOf((double) data.get("BuyListHide")).intValue() == 1) continue;

                PriceListBean itemBean = new PriceListBean();

                itemBean.setLunWen(false);
                // Each cast from Object to double unboxes the value. Every one of these keys must
                // therefore be present in each entry as a JSON number, or the cast throws.
                Double Group = (double) data.get("Group");
                Double AppID = (double) data.get("AppID");
                Double AppClassId = (double) data.get("AppClassId");
                Double AppVer = (double) data.get("AppVer");
                Double CanGroupBuy = (double) data.get("CanGroupBuy");
                Double DiscountPrice = (double) data.get("DiscountPrice");
                Double Enable = (double) data.get("Enable");
                Double FakePrice = (double) data.get("FakePrice");
                Double FullPrice = (double) data.get("FullPrice");
                Double GroupBuyPrice = (double) data.get("GroupBuyPrice");
                Double isVip = (double) data.get("isVip");
                Double OrderID = (double) data.get("OrderID");
                Double SubCount = (double) data.get("SubCount");

                Double FixedEndTime = (double) data.get("FixedEndTime");

                String Price = (String) data.get("Price");
                String AppCName = (String) data.get("AppCName");
                String AppEName = (String) data.get("AppEName");
                String AppName = (String) data.get("AppName");
                String BuyPage = (String) data.get("BuyPage");
                String Content = (String) data.get("Content");
                String EndTime = (String) data.get("EndTime");
                String ExtJson = (String) data.get("ExtJson");
                String VerJson = (String) data.get("VerJson");
                String VerName = (String) data.get("VerName");

                // SubPrice is optional and defaults to "0". When present, a Double's toString
                // gives text such as "99.0".
                String subPrice = data.get("SubPrice") != null ? data.get("SubPrice").toString() : "0";

                //当前班次是否支持分组购买
                String groupPayType = "";
                boolean isGroupPay = false;
                // A non-empty ToEvList marks the item for group purchase. Its text is kept as the
                // type that getEvList later sends.
                if (data.get("ToEvList") != null && !StringUtils.isEmpty(data.get("ToEvList").toString())) {
                    groupPayType = data.get("ToEvList").toString();
                    isGroupPay = true;
                }
                itemBean.setGroupsPay(isGroupPay);
                itemBean.setGroupPayType(groupPayType);

                //当前班次购买多上课时长
                int daysUse = 0;
                if (data.get("Days") != null) {
                    String string = data.get("Days").toString();
                    // Days goes through its string form so both Double and String values parse.
                    // For example, 366.0 becomes 366.
                    daysUse = Double.valueOf(string).intValue();

                }

                //课程班次的类型
                String vnCardType;
                // FixedEndTime 0 always means "year", whatever Days holds. Otherwise 366 days
                // gives season_1, 732 gives season_2 and any other value gives unKnown. For
                // example, FixedEndTime 1 with Days 732 gives season_2.
                if (Double.valueOf(FixedEndTime).intValue() == 0) {
                    vnCardType = "year";
                } else if (daysUse == 366) {
                    vnCardType = "season_1";
                } else if (daysUse == 732) {
                    vnCardType = "season_2";
                } else {
                    vnCardType = "unKnown";
                }

                //花呗分期信息
                Object HbInfoObj = data.get("HBInfo");
                if (HbInfoObj != null) {
                    String hbInfo = HbInfoObj.toString();

                    // HBInfo's text form is parsed as a JSON array of installment options.
                    ArrayList<HBFQNetBean> list_hbfq = new Gson().fromJson(hbInfo, new HbfqListTypeToken(this).getType());

                    if (list_hbfq != null) {
                        for (int hb = 0; hb < list_hbfq.size(); hb++) {
                            HBFQNetBean bean = list_hbfq.get(hb);

                            // Builds the option label from the amount per period and the period
                            // count. For example, an eachTotal of 100 over 3 periods becomes "100元
                            // × 3期".
                            list_hbfq.get(hb).setItem(bean.getEachTotal() + "元 × " + bean.getHb_fq_num() + "期");
                            list_hbfq.get(hb).setSxf("手续费" + bean.getEachFee() + "元/期");
                            // Every option first gets the unselected icon, and then the first
                            // option alone gets the selected icon.
                            list_hbfq.get(hb).setImgID(R.drawable.wfxz_talk);
                        }
                        // 默认选中第一项
                        if (list_hbfq.size() > 0) {
                            list_hbfq.get(0).setImgID(R.drawable.xuanzhong_talk);
                        }
                    }

                    itemBean.setHBlist(list_hbfq);
                }


                String HasAuth = (String) data.get("HasAuth");

                // VipEndTime is required because toString() is called on it. decoratePrices later
                // compares its formatted value with "0".
                String VipEndTime = data.get("VipEndTime").toString();

                // The raw Upgrade maps are kept unparsed. decoratePrices turns them into
                // UpgradePay objects.
                List<Map<String, Object>> Upgrade = (List<Map<String, Object>>) data.get("Upgrade");


                itemBean.setAppCName(AppCName);
                itemBean.setAppEName(AppEName);
                itemBean.setAppName(AppName);
                itemBean.setAppID(AppID.intValue());
                itemBean.setAppClassId(AppClassId.intValue());
                itemBean.setAppVer(AppVer.intValue());
                itemBean.setBuyPage(BuyPage);
                itemBean.setGroup(Group.intValue());
                itemBean.setCanGroupBuy(CanGroupBuy.intValue());
                itemBean.setContent(Content);
                itemBean.setDiscountPrice(DiscountPrice);
                itemBean.setEnable(Enable.intValue());
                itemBean.setFixedEndTime(FixedEndTime.intValue());
                itemBean.setVipEndTime(DateUtils.formatTime(VipEndTime));
                itemBean.setEndTime(DateUtils.formatTime(EndTime));
                itemBean.setSubEndTime(DateUtils.formatTime(EndTime));
                itemBean.setExtJson(ExtJson);
                itemBean.setSubPrice(subPrice);
                itemBean.setDaysUse(daysUse);
                itemBean.setVnCardType(vnCardType);

                // A sub-item is kept only when it has both id and name. Its id goes through the
                // string form, so 12.0 becomes 12.
                Object subListObject = data.get("SubList");
                List<SubPayBean> subList = new ArrayList<>();
                if (subListObject != null) {

                    List<Map<String, Object>> subLists = (List<Map<String, Object>>) subListObject;

                    if (subLists.size() > 0) {
                        for (int sub = 0; sub < subLists.size(); sub++) {
                            Map<String, Object> subData = subLists.get(sub);
                            Object subId = subData.get("id");
                            Object subName = subData.get("name");
                            if (subId != null && subName != null) {
                                int id = Double.valueOf(subId.toString()).intValue();
                                String subNames = subName.toString();
                                Boolean subIsVip = false;
                                if (subData.get("isVip") != null) {
                                    // Boolean.valueOf on the text makes only "true", in any case,
                                    // count as VIP. Anything else, including a missing value,
                                    // stays false.
                                    subIsVip = Boolean.valueOf(subData.get("isVip").toString());
                                }
                                String subEndTime = "";
                                if (subData.get("endTime") != null) {
                                    subEndTime = subData.get("endTime").toString();
                                }

                                SubPayBean subBeans = new SubPayBean();
                                subBeans.setId(id);
                                subBeans.setName(subNames);
                                subBeans.setVip(subIsVip);
                                // A sub-item without its own endTime inherits the parent's
                                // formatted EndTime.
                                if (!StringUtils.isEmpty(subEndTime)) {

                                    subBeans.setEndTime(DateUtils.formatTime(subEndTime));
                                } else {
                                    subBeans.setEndTime(itemBean.getEndTime());
                                }
                                // Every sub-item shows the parent's SubPrice, not a price of its
                                // own.
                                subBeans.setPrice("¥" + subPrice);

                                subList.add(subBeans);

                            }
                        }
                    }
                }
                itemBean.setSubList(subList);


                // VerName must be non-null because equals is called on it. Only this exact title
                // marks the item as a thesis course.
                if (VerName.equals("论文视频指导班")) {
                    itemBean.setLunWen(true);

                } else {
                    itemBean.setLunWen(false);

                }

                // The agreement link is shown only when HasAuth is "enable" and ExtJson holds a
                // xieyiname key. The name is then wrapped in 《》.
                if (null != HasAuth && "enable".equals(HasAuth.toString())) {
                    if (ExtJson != null && ExtJson.length() > 0) {
                        Map<String, Object> extJsonField = new Gson().fromJson(ExtJson, Map.class);
                        if (extJsonField.containsKey("xieyiname")) {

                            String xieyiname = (String) extJsonField.get("xieyiname");

                            itemBean.setShowXY(true);
                            itemBean.setXieYiName("《" + xieyiname + "》");
                        } else {
                            itemBean.setShowXY(false);
                        }
                    } else {
                        itemBean.setShowXY(false);
                    }
                } else {
                    itemBean.setShowXY(false);
                }
                // These prices are truncated, not rounded. For example, 99.9 becomes 99.
                itemBean.setFakePrice(FakePrice.intValue());
                itemBean.setFullPrice(FullPrice.intValue());
                itemBean.setGroupBuyPrice(GroupBuyPrice.intValue());
                itemBean.setIsVip(isVip.intValue());

                itemBean.setOrderID(OrderID.intValue());
                itemBean.setPrice(Price);
                itemBean.setSubCount(SubCount.intValue());

                itemBean.setUpgrade(Upgrade);
                itemBean.setVerJson(VerJson);

                ArrayList<String> biaoqianList = new ArrayList<>();

                if (null != VerJson && VerJson.length() > 0) {

                    // vnLabel is serialized back to JSON and parsed again, so Gson's generic list
                    // turns into a typed List<String>.
                    Map<String, Object> extVerField = new Gson().fromJson(VerJson, Map.class);
                    if (extVerField.containsKey("vnLabel")) {
                        Object fieldCoures = extVerField.get("vnLabel");
                        String tier = new Gson().toJson(fieldCoures);

                        List<String> list_vnLabel = new Gson().fromJson(tier, new StringListTypeToken2(this).getType());

                        if (list_vnLabel != null) {
                            // List.remove(Object) removes only the first match. A second "试听"
                            // would therefore stay in the label list. "试听" sets showST, while "试看"
                            // is only dropped.
                            if (list_vnLabel.contains("试听")) {
                                list_vnLabel.remove("试听");
                                itemBean.setShowST(true);
                            } else {
                                itemBean.setShowST(false);
                            }
                            if (list_vnLabel.contains("试看")) {
                                list_vnLabel.remove("试看");
                            }
                        }
                        // If vnLabel parses to null, no labels are added.
                        if (list_vnLabel != null) biaoqianList.addAll(list_vnLabel);
                    }
                } else {
                    // When VerJson is empty, showST is cleared. When VerJson exists but lacks
                    // vnLabel, showST is not touched at all.
                    itemBean.setShowST(false);
                }
                itemBean.setBiaoQianList(biaoqianList);

                itemBean.setVerName(VerName);
                // The original price shown is FakePrice truncated to an integer.
                itemBean.setYuanJia("¥" + FakePrice.intValue());


                String toStringStringS = "";

                // Double compared with an int literal unboxes the value, so 1.0 counts as VIP.
                if (isVip == 1) {


                    // Price must be numeric text here, or Double.valueOf throws.
                    Double doublePrice = Double.valueOf(Price);
                    // VIP items start with button type 5 and their own Price. decoratePrices may
                    // change both later.
                    itemBean.setTypeBuyBotton(5);
                    itemBean.setGouMaiJia("¥" + Price);
                    toStringStringS = DateUtils.formatTime(EndTime);
                    itemBean.setTimeS(toStringStringS);

                    if (Group == 0) {
                        // AppID 8160 的 152 班次不参与最高价比较
                        if (!(AppID == 8160 && AppVer == 152) && doublePrice > (allMaxVipPrice)) {
                            allMaxVipPrice = doublePrice;
                            allMaxVipPriceBean = itemBean;
                        }
                        isVipHas = true;
                    } else if (Group == 5) {
                        itemBean.setTypeBuyBotton(1);


                    }
                } else {
                    // A non-VIP item outside group 0 gets button type 4. Group 2 gets no price
                    // here because applyDiscounts prices it. Group 1 is priced here and priced
                    // again by applyDiscounts.
                    if (Group != 0) {
                        itemBean.setTypeBuyBotton(4);
                        if (Group != 2) {
                            itemBean.setGouMaiJia("¥" + DiscountPrice);
                            toStringStringS = DateUtils.formatTime(itemBean.getEndTime());
                            itemBean.setTimeS(toStringStringS);
                            itemBean.setBanCiF(AppVer.intValue());


                        }
                    }

                }

                // Always 0 at this point, so every item starts with a difference of "¥0".
                // decoratePrices overwrites it with "-¥…" when an Upgrade entry applies.
                int realUpgradePrice = 0;

                if (specialList.contains(String.valueOf(AppVer.intValue()))) {

                    itemBean.setSpecialType(true);

                } else {

                    itemBean.setSpecialType(false);
                }


                itemBean.setChajia("¥" + realUpgradePrice);

                // Groups 1 and 2 go to the discount path. Every other group, including 0, 3 and 5,
                // goes to the VIP/upgrade path.
                if (Group == 2 || Group == 1) {
                    fullPriceList.add(itemBean);
                } else {

                    vipPriceList.add(itemBean);
                }


                allMap.put(String.valueOf(AppVer.intValue()), itemBean);
                if (isVip == 1) {
                    allVipMap.put(String.valueOf(AppVer.intValue()), itemBean);
                }


            }


            if (vipPriceList.size() > 0) {

                // This must run after the loop because it needs the final maximum VIP price, the
                // maximum bean and both lookup maps.
                List<PriceListBean> vipList = decoratePrices(
                        vipPriceList, allMaxVipPrice,
                        allMaxVipPriceBean, isVipHas, allVipMap, allMap);
                // The decorated list is added first, so it is always ListData's first element
                // whenever it exists.
                allLists.add(vipList);

                for (int i = 0; i < vipList.size(); i++) {

                    if (vipList.get(i).getIsVip() == 1) {

                        NewCoursePayBean bean = new NewCoursePayBean();
                        bean.setTypeLy("CourseInfoList");
                        bean.setPriceCourseBean(vipList.get(i));
                        vipListInfo.add(bean);
                    }
                }
            }


            if (fullPriceList.size() > 0) {

                // A null discountList is allowed. Thesis items then fall back to their own
                // discountPrice.
                List<PriceListBean> tempList = applyDiscounts(fullPriceList, discountList);
                allLists.add(tempList);

                for (int i = 0; i < tempList.size(); i++) {

                    if (tempList.get(i).getIsVip() == 1) {

                        NewCoursePayBean bean = new NewCoursePayBean();
                        bean.setTypeLy("CourseInfoList");
                        bean.setPriceCourseBean(tempList.get(i));
                        vipListInfo.add(bean);
                    }
                }
            }


        }

        // These two keys are what callers read from the result.
        Map<String, Object> priceMapLists = new HashMap<>();
        priceMapLists.put("ListData", allLists);
        priceMapLists.put("HeadListData", vipListInfo);

        return priceMapLists;
    }

    /**
     * Maps msg_params on the io scheduler through PayUrlToMessageFunction. PayResultObserver2 then
     * receives the result on the main thread together with the course bean.
     */
    private void handlePayResult(String msg_params, PriceListBean courseBean) {

        Observable.just(msg_params).subscribeOn(Schedulers.io())
                .flatMap(new PayUrlToMessageFunction(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new PayResultObserver2(this, courseBean));
    }

    /**
     * Returns capture group 1 of the first match, or "" when nothing matches. The loop returns
     * during its first pass, so later matches are ignored. The rule must contain at least one
     * group. For example, the rule ` src="(.*?)" >` on ` src="a.png" >` gives "a.png".
     */
    public String matchGroup(String str, String rule) {
        Pattern pattern = Pattern.compile(rule);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            return matcher.group(1);
        }
        return "";

    }

    public String getUserId() {
        return ACache.getInstance().getString("USER_ID");
    }

    /**
     * Same endpoint as getPriceList, but the caller supplies the parameters and receives the raw
     * body on the main thread.
     */
    public Observable<ResponseBody> fetchPriceList(Map<String, String> paramsMap) {

        return getNetWorkManager().getFpPermissionThree("https://slb-pay.example/api/pricelist", paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sets button type, purchase price, time text and version to buy for each item of a sorted
     * copy. An item with Upgrade entries compares the VIP end time of its first sorted upgrade
     * target against the current year or month. An item without them is compared against the
     * highest group-0 VIP price, then goes through fixed AppVer rules that depend on which VIP
     * versions appear in allVipMap. The beans are changed in place.
     */
    private List<PriceListBean> decoratePrices(List<PriceListBean> list,
                                               double allMaxVipPrice,
                                               PriceListBean allMaxVipPriceBean,
                                               boolean isVipHas, Map<String, PriceListBean> allVipMap,
                                               Map<String, PriceListBean> allMap) {
        List<PriceListBean> orderedList = new ArrayList<>();

        // Built before the empty check. It is only read in the VIP branch of items without Upgrade
        // entries.
        ArrayList<String> vipList = new ArrayList<>(Arrays.asList(vipAppENames));

        if (list == null || list.size() <= 0) return orderedList;

        orderedList.addAll(list);
        Collections.sort(orderedList, new PriceOrderComparatorAlt(this));

        for (int i = 0; i < orderedList.size(); i++) {

            //每一项的实际价格
            Double realDouble = Double.valueOf(orderedList.get(i).getPrice());

            List<Map<String, Object>> Upgrades = orderedList.get(i).getUpgrade();

            //汇总各个hotSpot的Upgrade并排序，取排序后的第一项
            if (Upgrades != null && Upgrades.size() > 0) {

                List<UpgradePay> tempList = new ArrayList<>();
                // A non-VIP item with upgrades starts at type 3. A single-book item switches to
                // type 2 with its direct price. The branches below may override either.
                if (orderedList.get(i).getIsVip() == 0) {
                    orderedList.get(i).setTypeBuyBotton(3);
                    if (orderedList.get(i).isSingleBook()) {
                        orderedList.get(i).setTypeBuyBotton(2);
                        orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());
                        String toStringStrings = DateUtils.formatTime(orderedList.get(i).getEndTime());
                        orderedList.get(i).setTimeS(toStringStrings);

                        orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                    }
                }

                for (int j = 0; j < Upgrades.size(); j++) {
                    Map<String, Object> mapTemp = Upgrades.get(j);
                    UpgradePay upgrade = new UpgradePay();


                    // EndTime is optional. price and vn must be present as numbers and are
                    // truncated to int.
                    if (mapTemp.containsKey("EndTime")) {
                        upgrade.setEndTime((String) mapTemp.get("EndTime"));
                    }
                    Double price = (double) mapTemp.get("price");
                    Double vn = (double) mapTemp.get("vn");
                    upgrade.setPrice(Double.valueOf(price).intValue());
                    upgrade.setVn(Double.valueOf(vn).intValue());
                    tempList.add(upgrade);

                }

                if (tempList.size() > 0) {
                    // After sorting, only the first UpgradePay is used. UpgradePayComparator
                    // therefore decides which upgrade is offered.
                    Collections.sort(tempList, new UpgradePayComparator(this));

                    String vipEnd_times;

                    // The VIP end time comes from the bean whose AppVer equals the first upgrade's
                    // vn. If there is no such bean, it comes from the maximum VIP bean, which may
                    // be the blank placeholder. For example, vn 306 with "306" in allMap uses that
                    // bean's vipEndTime.
                    if (null != allMap && allMap.size() > 0) {
                        int vnTemp = tempList.get(0).getVn();

                        if (allMap.containsKey(String.valueOf(vnTemp))) {
                            vipEnd_times = allMap.get(String.valueOf(vnTemp)).getVipEndTime();
                        } else {
                            vipEnd_times = allMaxVipPriceBean.getVipEndTime();
                        }

                    } else {
                        vipEnd_times = allMaxVipPriceBean.getVipEndTime();
                    }

                    // A formatted end time of "0" makes the item a direct purchase: type 4 at its
                    // own discount price and version.
                    if ("0".equals(vipEnd_times)) {

                        orderedList.get(i).setTypeBuyBotton(4);

                        orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                        String toStringStrings = DateUtils.formatTime(orderedList.get(i).getEndTime());
                        orderedList.get(i).setTimeS(toStringStrings);

                        orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());

                    } else {
                        // Subject types 3 and 4 compare the end time by year, and every other type
                        // compares it by month.
                        int subjectTypes = UserManager.getInstance().getSubjectType();

                        // 判断是否同一年
                        if (subjectTypes == 3 || subjectTypes == 4) {

                            boolean isSameYears = DateUtils.isSameYear(vipEnd_times);

                            if (isSameYears) {

                                // The difference is computed as a double, so a discount price of
                                // 299 with an upgrade price of 199 shows "-¥100.0".
                                double chajia = orderedList.get(i).getDiscountPrice() - tempList.get(0).getPrice();

                                orderedList.get(i).setChajia("-¥" + chajia);
                                // Same year gives type 3. A different year, in the branch below,
                                // gives type 6. Both offer the upgrade price and the upgrade's
                                // version.
                                orderedList.get(i).setTypeBuyBotton(3);

                                orderedList.get(i).setGouMaiJia("¥" + tempList.get(0).getPrice());

                                String toStringString = DateUtils.formatTime(tempList.get(0).getEndTime());
                                orderedList.get(i).setTimeS(toStringString);
                                orderedList.get(i).setBanCiF(tempList.get(0).getVn());


                            } else {

                                double chajia = orderedList.get(i).getDiscountPrice() - tempList.get(0).getPrice();

                                orderedList.get(i).setChajia("-¥" + chajia);
                                orderedList.get(i).setTypeBuyBotton(6);

                                orderedList.get(i).setGouMaiJia("¥" + tempList.get(0).getPrice());

                                String toStringString = DateUtils.formatTime(tempList.get(0).getEndTime());
                                orderedList.get(i).setTimeS(toStringString);


                                orderedList.get(i).setBanCiF(tempList.get(0).getVn());
                            }


                        } else {  // 判断是否同一月

                            boolean isSameMonth = DateUtils.isSameMonth(vipEnd_times);

                            // Unlike the year check, a different month drops the upgrade and falls
                            // back to the direct type-4 purchase.
                            if (isSameMonth) {

                                double chajia = orderedList.get(i).getDiscountPrice() - tempList.get(0).getPrice();

                                orderedList.get(i).setChajia("-¥" + chajia);
                                orderedList.get(i).setTypeBuyBotton(3);

                                orderedList.get(i).setGouMaiJia("¥" + tempList.get(0).getPrice());

                                String toStringString = DateUtils.formatTime(tempList.get(0).getEndTime());
                                orderedList.get(i).setTimeS(toStringString);
                                orderedList.get(i).setBanCiF(tempList.get(0).getVn());
                            } else {

                                orderedList.get(i).setTypeBuyBotton(4);

                                orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                                String toStringStrings = DateUtils.formatTime(orderedList.get(i).getEndTime());
                                orderedList.get(i).setTimeS(toStringStrings);

                                orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                            }

                        }
                    }

                }


            } else {
                //判断是否有vip
                if (isVipHas) {
                    // When the item costs more than every group-0 VIP item, only non-VIP group-0
                    // items are changed. Everything else keeps the values set in buildPriceLists.
                    if (allMaxVipPrice < realDouble) {//当前课程比vip最高价高时

                        if (orderedList.get(i).getGroup() == 0 && orderedList.get(i).getIsVip() == 0) {
                            orderedList.get(i).setTypeBuyBotton(4);
                            orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());
                            String toStringStrings = DateUtils.formatTime(orderedList.get(i).getEndTime());
                            orderedList.get(i).setTimeS(toStringStrings);

                            orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                        }

                    } else {//当前课程价格不高于vip最高价
                        if (orderedList.get(i).getIsVip() == 0) {
                            // A non-VIP item priced at or below the top VIP price becomes a type-2
                            // single purchase, unless it belongs to group 5.
                            if (orderedList.get(i).getGroup() != 5) {
                                orderedList.get(i).setTypeBuyBotton(2);

                                orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                                String toStringStrings = DateUtils.formatTime(orderedList.get(i).getEndTime());
                                orderedList.get(i).setTimeS(toStringStrings);
                                orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                            }

                        } else {
                            // Every VIP item here starts at type 1. Only an item whose AppVer
                            // equals the maximum bean's AppVer is re-evaluated below.
                            orderedList.get(i).setTypeBuyBotton(1);

                            if (orderedList.get(i).getAppVer() == allMaxVipPriceBean.getAppVer()) {
                                // A year item (FixedEndTime 0) gets type 5. Otherwise a VIP end
                                // time of "0", or one outside the current month, gives 5, and one
                                // inside the current month gives 1.
                                if (orderedList.get(i).getFixedEndTime() == 0) {
                                    orderedList.get(i).setTypeBuyBotton(5);
                                } else {
                                    orderedList.get(i).setTypeBuyBotton(1);
                                    String vipEndTime = orderedList.get(i).getVipEndTime();

                                    if (vipEndTime.equals("0")) {
                                        orderedList.get(i).setTypeBuyBotton(5);
                                    } else {
                                        if (DateUtils.isSameMonth(vipEndTime)) {
                                            orderedList.get(i).setTypeBuyBotton(1);
                                        } else {
                                            orderedList.get(i).setTypeBuyBotton(5);
                                        }
                                    }

                                }

                                boolean isHasVipBB = orderedList.get(i).isSingleBook();

                                if (isHasVipBB) {

                                    List<SubPayBean> subs = orderedList.get(i).getSubList();

                                    // Starts true because this branch handles only VIP items. The
                                    // loop copies each sub-item's VIP flag and stops at the first
                                    // non-VIP one, so the value ends true only when every sub-item
                                    // is VIP. For example, [VIP, non-VIP, VIP] ends false and
                                    // gives type 4.
                                    boolean isVipDan = orderedList.get(i).getIsVip() == 1;

                                    if (subs != null && subs.size() > 0) {

                                        for (int j = 0; j < subs.size(); j++) {

                                            isVipDan = subs.get(j).isVip();
                                            if (!subs.get(j).isVip()) {
                                                break;
                                            }
                                        }
                                    }

                                    if (isVipDan && orderedList.get(i).getIsVip() == 1) {
                                        orderedList.get(i).setTypeBuyBotton(5);
                                    } else {
                                        orderedList.get(i).setTypeBuyBotton(4);
                                        orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                                        String toStringStrings = DateUtils.formatTime(orderedList.get(i).getEndTime());
                                        orderedList.get(i).setTimeS(toStringStrings);
                                        orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                                    }


                                }
                            }


                        }
                    }

                } else {//未购买vip时
                    // With no group-0 VIP item at all, every non-VIP item becomes a direct type-4
                    // purchase and VIP items keep their earlier values.
                    if (orderedList.get(i).getIsVip() == 0) {
                        orderedList.get(i).setTypeBuyBotton(4);

                        orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                        String toStringStrings = DateUtils.formatTime(orderedList.get(i).getEndTime());
                        orderedList.get(i).setTimeS(toStringStrings);
                        orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                    }

                }

                //是否显示部分班次的单独购买权限
                boolean isShowSingleType = false;

                // The AppVer rules below run only for items without Upgrade entries. Each item
                // matches at most one of them, and a true isShowSingleType finally turns the item
                // into a type-2 single purchase.
                int appTemp = orderedList.get(i).getAppVer();

                //判断vip权限关系
                if (orderedList.get(i).getIsVip() == 0) {
                    if (allVipMap != null) {


                        // Versions 97, 55, 56, 65 and 66 become single purchases when any of VIP
                        // versions 98, 67 or 57 appears in allVipMap.
                        if ((appTemp == 97 || appTemp == 55 || appTemp == 56 || appTemp == 65 || appTemp == 66)) {

                            if (allVipMap.containsKey("98") || allVipMap.containsKey("67") || allVipMap.containsKey("57")) {
                                isShowSingleType = true;
                            }
                        }
                        // Version 254 becomes a single purchase when any of 305, 306, 307, 308,
                        // 310 or 311 is present with isVip 1.
                        if (appTemp == 254) {
                            if ((allVipMap.containsKey("306") && allVipMap.get("306").getIsVip() == 1)
                                    || (allVipMap.containsKey("307") && allVipMap.get("307").getIsVip() == 1)
                                    || (allVipMap.containsKey("308") && allVipMap.get("308").getIsVip() == 1)
                                    || (allVipMap.containsKey("305") && allVipMap.get("305").getIsVip() == 1)
                                    || (allVipMap.containsKey("310") && allVipMap.get("310").getIsVip() == 1)
                                    || (allVipMap.containsKey("311") && allVipMap.get("311").getIsVip() == 1)) {
                                isShowSingleType = true;
                            }
                        }
                        // 306, 307, 305 and 310 each become single purchases only when one of the
                        // higher versions listed in their own check is present. Otherwise they
                        // become type-4 direct purchases.
                        if (appTemp == 306) {

                            if (allVipMap.containsKey("307") || allVipMap.containsKey("308") || allVipMap.containsKey("310") || allVipMap.containsKey("311")) {
                                isShowSingleType = true;
                            } else {
                                orderedList.get(i).setTypeBuyBotton(4);

                                orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                                String toStringStringsDD = DateUtils.formatTime(orderedList.get(i).getEndTime());
                                orderedList.get(i).setTimeS(toStringStringsDD);

                                orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                            }
                        }

                        if (appTemp == 307) {

                            if (allVipMap.containsKey("308") || allVipMap.containsKey("311")) {
                                isShowSingleType = true;
                            } else {
                                orderedList.get(i).setTypeBuyBotton(4);

                                orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                                String toStringStringsDD = DateUtils.formatTime(orderedList.get(i).getEndTime());
                                orderedList.get(i).setTimeS(toStringStringsDD);

                                orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                            }
                        }


                        // Versions 308 and 311 have no higher version to check and always become
                        // type-4 direct purchases.
                        if (appTemp == 308) {
                            orderedList.get(i).setTypeBuyBotton(4);

                            orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                            String toStringStringsDD = DateUtils.formatTime(orderedList.get(i).getEndTime());
                            orderedList.get(i).setTimeS(toStringStringsDD);

                            orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                        }

                        if (appTemp == 305) {

                            if (allVipMap.containsKey("310") || allVipMap.containsKey("311")) {
                                isShowSingleType = true;
                            } else {
                                orderedList.get(i).setTypeBuyBotton(4);

                                orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                                String toStringStringsDD = DateUtils.formatTime(orderedList.get(i).getEndTime());
                                orderedList.get(i).setTimeS(toStringStringsDD);

                                orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                            }
                        }

                        if (appTemp == 310) {

                            if (allVipMap.containsKey("311")) {
                                isShowSingleType = true;
                            } else {
                                orderedList.get(i).setTypeBuyBotton(4);

                                orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                                String toStringStringsDD = DateUtils.formatTime(orderedList.get(i).getEndTime());
                                orderedList.get(i).setTimeS(toStringStringsDD);

                                orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                            }
                        }

                        if (appTemp == 311) {
                            orderedList.get(i).setTypeBuyBotton(4);

                            orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                            String toStringStringsDD = DateUtils.formatTime(orderedList.get(i).getEndTime());
                            orderedList.get(i).setTimeS(toStringStringsDD);

                            orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());
                        }

                        if (isShowSingleType) {
                            orderedList.get(i).setTypeBuyBotton(2);

                            orderedList.get(i).setGouMaiJia("¥" + orderedList.get(i).getDiscountPrice());

                            String toStringStringsDD = DateUtils.formatTime(orderedList.get(i).getEndTime());
                            orderedList.get(i).setTimeS(toStringStringsDD);

                            orderedList.get(i).setBanCiF(orderedList.get(i).getAppVer());

                        }
                    }


                } else {

                    if (orderedList.get(i).getIsVip() == 1) {
                        // getAppEName() is compared by exact string against vipAppENames.
                        if (vipList.contains(UserManager.getInstance().getAppEName())) {
                            if (orderedList.get(i).getTypeBuyBotton() == 5) {
                                orderedList.get(i).setTypeBuyBotton(1);
                            }
                        }
                    }

                }
            }
            Log.e("热点班次排序：", i + "-----i--" + orderedList.get(i).toString());

        }


        return orderedList;
    }


    /**
     * Fills a WeChat PayReq from the server's weixinInfo map and sends it. A null or empty map
     * sends nothing and caches nothing.
     */
    private void sendWeixinPay(ZfbPayBean.DataBean data, PriceListBean itemBean) {
        Map<String, String> payBean = data.getWeixinInfo();

        PayReq req = new PayReq();

        if (payBean != null && payBean.size() > 0) {
            String appId = payBean.get("appid");
            String partnerId = payBean.get("partnerid");
            String prepayId = payBean.get("prepay_id");
            String packageValue = payBean.get("package");
            String timeStamp = payBean.get("timeStamp");
            String nonceStr = payBean.get("nonceStr");
            String sign = payBean.get("sign");

            req.partnerId = partnerId;
            req.appId = appId;
            req.prepayId = prepayId;
            req.packageValue = packageValue;
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = sign;

            // The course bean is cached as JSON under "successPay" before the request is sent, so
            // it is stored before WeChat hands control back.
            String gaisongDataTwo = new Gson().toJson(itemBean);
            ACache.getInstance().put("successPay", gaisongDataTwo);

            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
            api.sendReq(req);
        }
    }

    /**
     * Fills a text template in a fixed order. The user id replaces "12345678900", the course name
     * replaces "kemu", "name" is removed, msg_params replaces "987654321", and the first src URL
     * becomes a local asset. Because "name" is removed after the user id and course name are
     * inserted, those values also lose any "name" text. msg_params, inserted later, keeps it.
     */
    public String replaceTemplate(String template, String msg_params) {
        String uidReplace = ACache.getInstance().getString("USER_ID");

        String kemuReplace = UserManager.getInstance().getAppCName();
        // The course name is cut at the first full-width "［". For example, "ABC［x］" becomes "ABC".
        // AppCName must be non-null.
        if (kemuReplace.indexOf("［") != -1) {
            kemuReplace = kemuReplace.substring(0, kemuReplace.indexOf("［"));
        }
        // Finds the image URL in the first ` src="…" >` of the template.
        String urlReplace = matchGroup(template, " src=\\\"(.*?)\" >");

        // The asset replacement is skipped when no URL was found, because String.replace with an
        // empty target would insert the asset path between every character.
        if (StringUtils.isEmpty(urlReplace)) {
            template = template.replace("12345678900", uidReplace)
                    .replace("kemu", kemuReplace).replace("name", "")
                    .replace("987654321", msg_params);
        } else {
            template = template.replace("12345678900", uidReplace)
                    .replace("kemu", kemuReplace).replace("name", "")
                    .replace("987654321", msg_params).replace(urlReplace, "file:///android_asset/webview_zhang.png");
        }
        return template;

    }

    public void navigatePaySuccess(String msg, PriceListBean itemBean) {


        // Acts only on the exact message "successPay". It opens PaySuccessActivity with the course
        // as JSON and finishes this screen so Back does not return to it.
        if ("successPay".equals(msg)) {
            String successGson = new Gson().toJson(itemBean);
            Intent intent = new Intent(activity, PaySuccessActivity.class);
            intent.putExtra("pay_type", "money");
            intent.putExtra("pay_result", successGson);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * The banner request runs on io and delivers on the main thread.
     */
    public Observable<BannerBean> getBannerData(Map<String, String> paramsMap) {
        return getNetWorkManager().getBannerDataOne(
                "https://slb-activity.example/api/functionalManagement/getPublishmanagement"
                , paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No scheduler is set here. Each response is reduced to its data field, and a null data field
     * fails the stream because RxJava 2 does not allow null items.
     */
    public Observable<AgreementInfoBean.DataBean> getAgreement(int appId, int vn) {

        Map<String, String> params = new HashMap<>(13);
        params.put("appID", String.valueOf(appId));
        params.put("vn", String.valueOf(vn));
        return getNetWorkManager().getNoWriteAgreementInfo("https://slb-user.example/api/newauth/html", params)
                .flatMap(agreementInfoBean -> Observable.just(agreementInfoBean.getData()));
    }

    /**
     * Sends a charge code with the user's id and app name. bookID is sent only for a non-empty
     * appId, and contents only when hot spot ids are given. Results stay on the io scheduler after
     * PaymentResultMapper, which also receives both lists.
     */
    public Observable<Map<String, Object>> activateChargeCode(String code,
                                                              String appId,
                                                              List<String> hotSpotDataList, List<String> courseIdList) {


        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userID", UserManager.getInstance().getUserID());
        paramsMap.put("appEName", UserManager.getInstance().getAppEName());
        paramsMap.put("agentCode", "5888");
        paramsMap.put("regCode", code);
        if (!StringUtils.isEmpty(appId)) {

            paramsMap.put("bookID", appId);
        }

        if (hotSpotDataList != null && hotSpotDataList.size() > 0) {

            List<Integer> hotSpotDatasList = new ArrayList<>();
            for (int i = 0; i < hotSpotDataList.size(); i++) {

                // Every id must be integer text, or parseInt throws before any request is made.
                // For example, ["3","5"] becomes contents {"wsgroup":[3,5]}.
                int tem = Integer.parseInt(hotSpotDataList.get(i));
                hotSpotDatasList.add(tem);
            }

            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("wsgroup", hotSpotDatasList);

            String json_wsgroup = new Gson().toJson(dataMap);

            paramsMap.put("contents", json_wsgroup);
        }


        return getNetWorkManager().postChargeCodeActivation("https://slb-pay.example/api/newvncode", paramsMap).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PaymentResultMapper(this, hotSpotDataList, courseIdList));
    }

    /**
     * groupPayType is the ToEvList text saved in buildPriceLists. The request is sent through the
     * same post call as activateChargeCode, and StatusDataMapper's result stays on io.
     */
    public Observable<Map<String, Object>> getEvList(PriceListBean priceListBean) {

        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("type", priceListBean.getGroupPayType());
        paramsMap.put("appID", priceListBean.getAppID());
        paramsMap.put("vn", priceListBean.getAppVer());

        return getNetWorkManager().postChargeCodeActivation("https://slb-pay.example/api/getevlist", paramsMap).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new StatusDataMapper(this));
    }

    /**
     * Static bridges like this one let the separate mapper and observer classes reach the
     * presenter's private methods and its activity.
     */
    public static ArrayList<GiftAppID> parseGiftListFor(PayPresenter2 presenter2, int k, String msg_params) {

        return presenter2.parseGiftList(k, msg_params);

    }

    public static Map<String, Object> rebuildPriceLists(PayPresenter2 presenter2, List PriceLists, Map<String, Object> map) {

        return presenter2.buildPriceLists(PriceLists, map);
    }

    public static void sendWeixinPayFor(PayPresenter2 presenter2, ZfbPayBean.DataBean data, PriceListBean itemBean) {

        presenter2.sendWeixinPay(data, itemBean);
    }

    public static void handlePayResultFor(PayPresenter2 presenter2, String msg_params, PriceListBean itemData) {

        presenter2.handlePayResult(msg_params, itemData);
    }

    public static Activity getActivity(PayPresenter2 presenter2) {

        return presenter2.activity;

    }


    /**
     * Parses msg_params as SubjectGroupNetData. k == 0 reads the giftAppID list and any other k
     * reads giftList. Entries are returned only when GiftCount parses above zero, each stamped
     * with that count and unselected. For example, a GiftCount of "2" with three entries returns
     * all three with count 2. A count of "0", or an empty one, returns an empty list.
     */
    private ArrayList<GiftAppID> parseGiftList(int k, String msg_params) {

        ArrayList<GiftAppID> bean = new ArrayList<>();
        SubjectGroupNetData sub = new Gson().fromJson(msg_params, SubjectGroupNetData.class);

        // Gson returns null for empty input, which yields an empty result.
        if (sub == null) return bean;
        int tempCount = 0;
        String gift_count = sub.getGiftCount();
        if (!StringUtils.isEmpty(gift_count)) {
            tempCount = Integer.parseInt(gift_count);
        }
        ArrayList<GiftAppID> tempAppIDList = new ArrayList<>();
        if (k == 0) {
            // The chosen list must be non-null, because addAll does not accept null.
            tempAppIDList.addAll(sub.getGiftAppID());
        } else {
            tempAppIDList.addAll(sub.getGiftList());
        }

        if (tempCount > 0) {
            for (int j = 0; j < tempAppIDList.size(); j++) {
                tempAppIDList.get(j).setGiftCount(tempCount);
                tempAppIDList.get(j).setSel(false);
            }

            bean.addAll(tempAppIDList);
        }
        return bean;
    }

}
