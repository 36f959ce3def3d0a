/*
 * Builds the list of course price options for the pay details screen and picks the one matching a
 * requested version. loadPriceList reads the group, nums and vn extras from the activity's intent
 * and requests the price list. It then chains PriceListMapper, PriceSprintFlatMapper and
 * PriceFlatMapper over the response. parsePriceList turns each raw JSON row into a PriceListBean
 * and fills the shared lists, maps, maxPrice, maxPriceBean and hasVipItem. It then passes them to
 * selectBuyBean for class ids 1 and 2, or to assignButtonTypes otherwise, so both helpers depend
 * on the state its loop has just built. loadMenus separately queries the video menu endpoint for
 * one of three type codes.
 */
package app.presenter;

import android.content.Intent;
import android.util.Log;

import app.util.DateUtils;
import app.util.UserManager;

import com.google.gson.Gson;

import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.UpgradePay;
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursePayPresenter extends BaseRepository {
    /**
     * Source of the intent extras read by loadPriceList; also returned by the static getActivity
     * accessor.
     */
    public CoursePayDetailsActivity activity;
    /**
     * Largest Price among group-0 VIP rows. It is reset at the start of every parsePriceList
     * call on the same presenter.
     */
    public double                        maxPrice  = 0;
    public String                        priceText = "";
    public List<List<PriceListBean>>     beanGroups;
    public Gson                          jsonParser;
    /**
     * Kept rows whose Group is neither 1 nor 2, in response order; assignButtonTypes works on a
     * sorted copy.
     */
    public List<PriceListBean>           normalBeans;
    /**
     * Kept rows with Group 1 or 2, in response order; selectBuyBean works on a sorted copy.
     */
    public List<PriceListBean>           groupBeans;
    /**
     * Every kept row keyed by its own AppVer as a string, so a later row with the same AppVer
     * replaces an earlier one; assignButtonTypes uses it to find the VipEndTime of an upgrade
     * target.
     */
    public Map<String, PriceListBean>    vipPriceMap;
    /**
     * Same keying as vipPriceMap but holding only rows with isVip 1, from any group.
     */
    public Map<String, PriceListBean>    vipOnlyMap;
    public Map<String, Object>           extraParams;
    /**
     * Group-0 VIP row with the highest Price; a fresh empty bean when no such row exists, so later
     * getter calls on it still have an object.
     */
    public PriceListBean                 maxPriceBean;
    /**
     * Set when a group-0 VIP row is parsed; picks which branch assignButtonTypes takes for rows
     * without upgrade entries.
     */
    public boolean                       hasVipItem;

    public CoursePayPresenter(@NotNull CoursePayDetailsActivity activity) {
        super(activity);
        // normalBeans and groupBeans are created only here and cleared at the start of every
        // parsePriceList call.
        beanGroups = new ArrayList<>();
        this.normalBeans = new ArrayList<>();
        this.groupBeans = new ArrayList<>();
        this.activity = activity;
        this.jsonParser = new Gson();
    }

    public static CoursePayDetailsActivity getActivity(CoursePayPresenter presenter) {
        return presenter.activity;
    }

    public static Gson getJsonParser(CoursePayPresenter presenter) {
        return presenter.jsonParser;
    }

    /**
     * 整个流程的入口函数：
     * 1. 发起价格列表请求
     */
    public Observable<Map<String, Object>> loadPriceList() {
        // Missing int extras fall back to 0 and a missing nums extra gives null; appVer and
        // appClassId go to the first mapper stage and classtype to the last.
        Intent            intent            = activity.getIntent();
        int               appClassId        = intent.getIntExtra("group", 0);
        String            classtype        = intent.getStringExtra("nums");
        int               appVer           = intent.getIntExtra("vn", 0);
        // Query for the price list request; the groups value asks for groups 0, 1, 2, 3 and 5 as
        // one JSON-array string.
        Map<String,String>   requestParams     = new HashMap<>(7);
        requestParams.put("appID",String.valueOf(UserManager.getInstance().getAppID()));
        requestParams.put("guid",UserManager.getInstance().getGuid());
        requestParams.put("agentCode","5888");
        requestParams.put("withPoint","1");
        requestParams.put("groups","[0,1,2,3,5]");
        // Holds only appID and is handed to PriceFlatMapper.
        Map<String,String> payData = new HashMap<>();
        payData.put("appID",String.valueOf(UserManager.getInstance().getAppID()));
        // subscribeOn and observeOn both use the io scheduler, so the three mapper stages and the
        // emitted map stay on a background thread unless the caller adds its own observeOn.
        return getNetWorkManager()

                .getFpPermissionThree("https://pay-api.example/api/pricelist",requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PriceListMapper(
                 this, appVer, appClassId))
                .flatMap(new PriceSprintFlatMapper(this))
                .flatMap(new PriceFlatMapper(
                 this, appVer, payData, classtype));

    }

    /**
     * 【定义】查询视频课程目录接口判断标准
     */
    public Observable<Boolean> loadMenus(final String typeVideo) {

        // Shared params for every menu type; the type, and for one code the empty chapters value,
        // are added per branch.
        Map<String,String>   params     = new HashMap<>(7);
        params.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        params.put("guid",UserManager.getInstance().getGuid());
        // Stays null when typeVideo matches none of the three codes, so the caller then receives
        // null rather than an Observable.
        Observable<Boolean>   observable  = null;
        // This code uses type 1 and StatisticsCheckMapper; the other two codes below share
        // NonEmptyDataChecker.
        if ("zdaljjk".equals(typeVideo)) {
            params.put("type","1");
            params.put("chapters","");
            observable = getNetWorkManager()

                    .getGPMS("https://video-api.example/api/teachers/getmenus",params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new StatisticsCheckMapper(
                     this));

        } else if (("msqtfdk".equals(typeVideo)) || ("gpkdcck"
         .equals(typeVideo))) {
            // msqtfdk maps to type 0 and gpkdcck to type 2.
            if ("msqtfdk".equals(typeVideo)) {
                params.put("type","0");
            } else if ("gpkdcck".equals(typeVideo)) {
                params.put("type","2");
            }
            // Unlike loadPriceList, results here are delivered on the Android main thread.
            observable = getNetWorkManager()

                    .getGPMS("https://video-api.example/api/teachers/getmenus",params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new NonEmptyDataChecker(
                     this));

        }

        return observable;
    }

    /**
     * Static bridge to the private overload; the raw List and Map are passed on unchecked, so
     * every element must be a Map of String keys or a cast fails later.
     */
    public static PriceListBean parsePriceList(CoursePayPresenter presenter, int appVer, List dataList,
            int appClassId, Map payData) {
        return presenter.parsePriceList(appVer, dataList, appClassId, payData);
    }

    /**
     * Returns the bean whose AppVer equals appVer after button types, prices and labels are set,
     * or null when no kept row has that version. appClassId only picks which helper runs and which
     * list it sees.
     */
    private PriceListBean parsePriceList(
            int appVer, List<Map<String, Object>> dataList, int appClassId,
            Map<String, Object> payData) {

        // The VIP maps are rebuilt on every call, and maxPrice and the bean lists are reset.
        vipPriceMap = new HashMap<>();
        vipOnlyMap = new HashMap<>();
        normalBeans.clear();
        groupBeans.clear();
        maxPrice = 0;

        priceText = "";
        // A fresh bean each call, so when no group-0 VIP row exists, setPriceListBeanFinal and the
        // getVipEndTime and getOrderID calls in assignButtonTypes get an empty bean instead of
        // null or the previous call's winner.
        maxPriceBean = new PriceListBean();
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, Object> listData = dataList
                    .get(i);
            // Gson parses every JSON number inside a plain Map as Double, hence the cast before
            // intValue; a missing key unboxes null and throws NullPointerException.
            int buyListHide = Double
                    .valueOf((Double) listData.get("BuyListHide"))
                    .intValue();
            // Rows with BuyListHide 1 are dropped completely: they enter no list, no map and no
            // maxPrice comparison.
            if (buyListHide != 1) {
                PriceListBean bean = new PriceListBean();
                bean.setLunWen(false);
                int group = Double
                        .valueOf((Double) listData.get("Group"))
                        .intValue();
                int appID = Double
                        .valueOf((Double) listData.get("AppID"))
                        .intValue();
                int appClassID = Double.valueOf((Double) listData.get("AppClassId")).intValue();
                // appVer1 is this row's version, distinct from the appVer argument, which only
                // chooses the returned row.
                int appVer1 =             Double.valueOf((Double) listData.get("AppVer")).intValue();
                int canGroupBuy =             Double.valueOf((Double) listData.get("CanGroupBuy")).intValue();
                // intValue truncates, so a DiscountPrice of 99.9 becomes 99 in the displayed text.
                int discountPrice =             Double.valueOf((Double) listData.get("DiscountPrice")).intValue();
                int enable =             Double.valueOf((Double) listData.get("Enable")).intValue();
                int fakePrice =             Double.valueOf((Double) listData.get("FakePrice")).intValue();
                int fullPrice =             Double.valueOf((Double) listData.get("FullPrice")).intValue();
                int groupBuyPrice =             Double.valueOf((Double) listData.get("GroupBuyPrice")).intValue();
                int isVip =             Double.valueOf((Double) listData.get("isVip")).intValue();
                int orderID =             Double.valueOf((Double) listData.get("OrderID")).intValue();
                int subCount =             Double.valueOf((Double) listData.get("SubCount")).intValue();
                int fixedEndTime =             Double.valueOf((Double) listData.get("FixedEndTime")).intValue();

                // Price stays a string; it is parsed to double only for VIP rows below and for
                // every row in assignButtonTypes.
                String price = (String) listData.get("Price");
                String appCName = (String) listData.get("AppCName");
                String appEName = (String) listData.get("AppEName");
                String appName = (String) listData.get("AppName");
                String buyPage = (String) listData.get("BuyPage");
                String content = (String) listData.get("Content");
                String endTime = (String) listData.get("EndTime");
                String extJson = (String) listData.get("ExtJson");
                String verJson = (String) listData.get("VerJson");
                String verName = (String) listData.get("VerName");
                // toString instead of a String cast, so VipEndTime may arrive as any JSON type; a
                // missing key throws.
                String vipEndTime = listData.get("VipEndTime").toString();
                List upgrade = (List) listData.get("Upgrade");

                bean.setAppCName(appCName);
                bean.setAppEName(appEName);
                bean.setAppName(appName);
                bean.setAppID(appID);
                bean.setAppClassId(appClassID);
                bean.setAppVer(appVer1);
                bean.setBuyPage(buyPage);
                bean.setGroup(group);
                bean.setCanGroupBuy(canGroupBuy);
                bean.setContent(content);
                bean.setDiscountPrice(discountPrice);
                bean.setEnable(enable);
                bean.setFixedEndTime(fixedEndTime);
                bean.setVipEndTime(DateUtils.isoToDotDate(vipEndTime));
                bean.setEndTime(DateUtils.isoToDotDate(endTime));
                bean.setExtJson(extJson);

                // lunWen is true only when VerName equals this exact label; selectBuyBean applies
                // discount data only to such non-VIP rows.
                if (verName.equals("论文视频指导班")) {
                    bean.setLunWen(true);
                } else {
                    bean.setLunWen(false);
                }
                // The protocol flag and its 《》-wrapped name come from the xieyiname key of
                // ExtJson; when ExtJson is null or empty, showXY is not set here at all.
                if (extJson != null && extJson.length() > 0) {
                    Map extJsonMap = jsonParser.fromJson(extJson, Map.class);
                    if (extJsonMap.containsKey("xieyiname")) {
                        String xieYiName = (String) extJsonMap.get("xieyiname");
                        bean.setShowXY(true);
                        bean.setXieYiName("《" + xieYiName + "》");
                    } else {
                        bean.setShowXY(false);
                    }
                }
                bean.setFakePrice(fakePrice);
                bean.setFullPrice(fullPrice);
                bean.setGroupBuyPrice(groupBuyPrice);
                bean.setIsVip(isVip);
                bean.setOrderID(orderID);
                bean.setPrice(price);
                bean.setSubCount(subCount);
                bean.setUpgrade(upgrade);
                bean.setVerJson(verJson);
                ArrayList<String> beanbiaoqian = new ArrayList<>();
                // vnLabel is round-tripped through toJson and fromJson with StringListTypeToken to
                // get a List<String>. The 试听 label sets showST and is removed, and 试看 is removed
                // without a flag, so neither appears in the label list. When VerJson is non-empty
                // but has no vnLabel, showST is left unset.
                if (verJson != null && verJson.length() > 0) {
                    Map verJsonMap = jsonParser.fromJson(verJson, Map.class);
                    if (verJsonMap.containsKey("vnLabel")) {
                        String vnLabel = jsonParser.toJson(verJsonMap.get("vnLabel"));
                        List<String> vnLabelList = jsonParser.fromJson(vnLabel, new StringListTypeToken(this).getType());
                        if (vnLabelList.contains("试听")) {
                            vnLabelList.remove("试听");
                            bean.setShowST(true);
                        } else {
                            bean.setShowST(false);
                        }
                        if (vnLabelList.contains("试看")) {
                            vnLabelList.remove("试看");
                        }
                        beanbiaoqian.addAll(vnLabelList);

                    }
                } else {
                    bean.setShowST(false);
                }
                bean.setBiaoQianList(beanbiaoqian);
                bean.setVerName(verName);
                // The original-price text always uses FakePrice, whatever the row type.
                bean.setYuanJia("原价￥" + fakePrice);
                // Every VIP row defaults to button type 5 with its own Price, while group 5 VIP
                // rows switch to type 1. Group-0 VIP rows compete for maxPrice, except the single
                // AppID and AppVer pair excluded below. For example, group-0 VIP rows priced 199
                // then 299 leave maxPrice 299 and maxPriceBean the second row; an equal price
                // never replaces the first because the comparison is strict.
                if (isVip == 1) {
                    // Double.valueOf throws NumberFormatException if a VIP row's Price is not
                    // numeric.
                    double temp = Double.valueOf(price);
                    bean.setTypeBuyBotton(5);
                    bean.setGouMaiJia("￥" + price);
                    bean.setTimeS(DateUtils.isoToDashDate(endTime));
                    if (group == 0) {
                        if (!(appID == 8160 && appVer1 == 152)) {
                            if (temp > maxPrice) {
                                maxPrice = temp;
                                maxPriceBean = bean;
                            }
                        }
                        hasVipItem = true;
                    } else if (group == 5) {
                        bean.setTypeBuyBotton(1);
                    }
                } else if (group != 0) {
                    bean.setTypeBuyBotton(4);
                    if (group != 2) {
                        bean.setGouMaiJia("￥" + discountPrice);
                        bean.setTimeS(DateUtils.isoToDashDate(bean.getEndTime()));
                        bean.setBanCiF(appVer1);
                    }
                }
                if (group == 2 || group == 1) {
                    groupBeans.add(bean);
                } else {
                    normalBeans.add(bean);
                }
                // Non-VIP rows also enter vipPriceMap, so a lookup by version can return a non-VIP
                // bean.
                vipPriceMap.put(String.valueOf(appVer1), bean);
                if (isVip == 1) {
                    vipOnlyMap.put(String.valueOf(appVer1), bean);
                }
            }

        }

        PriceListBean priceListBean;
        // Class ids 1 and 2 use the group 1 and 2 rows plus the discount data in payData; every
        // other id, including the default 0, uses the remaining rows and attaches maxPriceBean to
        // the result.
        if (appClassId == 2 || appClassId == 1) {
            priceListBean = selectBuyBean(groupBeans, appVer, payData);
            return priceListBean;
        } else {
            priceListBean = assignButtonTypes(normalBeans, maxPrice, maxPriceBean, appVer);
            if (priceListBean != null) {
                priceListBean.setPriceListBeanFinal(maxPriceBean);
            }
            return priceListBean;
        }
    }

    /**
     * 根据当前传入的version返回对应的班次
     */
    private PriceListBean selectBuyBean(List<PriceListBean> beans, int vn, Map<String, Object> discountData) {

        // bean ends as the last row visited; the method returns the row at mindex, not this
        // variable.
        PriceListBean bean = null;
        List<PriceListBean> tempList = new ArrayList<PriceListBean>();
        int mindex = -1;
        List<Object> nameList = new ArrayList<Object>();
        if (beans != null && beans.size() > 0) {
            tempList.addAll(beans);
            // A sorted copy keeps groupBeans in response order; mindex refers to positions in the
            // sorted copy.
            Collections.sort(tempList, new PriceOrderComparator(this));
            for (int i = 0; i < tempList.size(); i++) {
                bean = tempList.get(i);
                // Non-VIP rows get their purchase price and banCiF here; VIP rows keep the values
                // from parsePriceList and only have lunWen cleared.
                if (bean.getIsVip() == 0) {
                    if (tempList.get(i).isLunWen()) {
                        // Discount data replaces the price only when the map is non-empty, status
                        // is 200 and data has at least one entry, and only its first entry is
                        // used. For example, a first entry with price 59, vn 7 and discountID 3
                        // gives ￥59, banCiF 7 and discountIDLW 3. Otherwise the row falls back to
                        // DiscountPrice and its own AppVer.
                        if (discountData != null && discountData.size() > 0) {
                            List<Map<String, Object>> discountList = (List<Map<String, Object>>) discountData.get("data");
                            // A missing status key throws NullPointerException on unboxing.
                            int statue = Double
                                    .valueOf((Double) discountData.get("status"))
                                    .intValue();
                            if (statue == 200 && discountList != null && discountList.size() > 0) {
                                Map<String, Object> listData = discountList
                                        .get(0);
                                int appId = Double
                                        .valueOf((Double) listData.get("appID"))
                                        .intValue();
                                int vn1 = Double
                                        .valueOf((Double) listData.get("vn"))
                                        .intValue();
                                int discountId = Double
                                        .valueOf((Double) listData.get("discountID"))
                                        .intValue();
                                String price = (String) listData.get("price");
                                tempList.get(i).setDiscountIDLW(discountId);
                                tempList.get(i).setGouMaiJia("￥" + price);
                                tempList.get(i).setBanCiF(vn1);
                            } else {
                                tempList.get(i).setGouMaiJia("￥" + tempList.get(i).getDiscountPrice());
                                tempList.get(i).setBanCiF(tempList.get(i).getAppVer());
                            }
                        } else {
                            tempList.get(i).setGouMaiJia("￥" + tempList.get(i).getDiscountPrice());
                            tempList.get(i).setBanCiF(tempList.get(i).getAppVer());
                        }

                    } else {
                        tempList.get(i).setGouMaiJia("￥" + tempList.get(i).getDiscountPrice());
                        tempList.get(i).setBanCiF(tempList.get(i).getAppVer());
                    }
                } else {
                    if (tempList.get(i).isLunWen()) {
                        tempList.get(i).setLunWen(false);
                    }
                }
                // Each later match overwrites mindex, so with duplicate AppVer values the last one
                // in sorted order is returned.
                if (vn == bean.getAppVer()) {
                    mindex = i;
                }
                // Collects VerName of rows with button type 1, 2 or 5, all set earlier by
                // parsePriceList since this loop sets no button type.
                if (bean.getTypeBuyBotton() == 1 || bean.getTypeBuyBotton() == 2 || bean.getTypeBuyBotton() == 5) {
                    nameList.add(bean.getVerName());
                }
                Log.e("增值业务班次排序：", i + "---" + tempList.get(i).isLunWen() +
                        "-----i--" + tempList.get(i).toString());
            }
        }
        PriceListBean buyBean = null;

        // mindex is -1 when no row matched vn, which returns null.
        if (mindex > -1 && mindex < tempList.size()) {
            buyBean = tempList.get(mindex);

            if (nameList.size() > 0) {
                // The version name list is attached only to the returned row and only when it is
                // non-empty.
                buyBean.getFunctionData().put("verList", nameList);
            }

            return tempList.get(mindex);

        } else {
            return null;
        }
    }

    /**
     * 设置最终的显示和价格数据
     */
    private PriceListBean assignButtonTypes(
            List<PriceListBean> beans, double maxPrice,
            PriceListBean maxPriceBean, int selectVn) {

        // Sorted by PriceOrderIdComparator on a copy, so normalBeans keeps response order and
        // mindex indexes the sorted copy.
        List<PriceListBean> tempList = new ArrayList<PriceListBean>();
        int mindex = -1;
        if (beans != null && beans.size() > 0) {
            tempList.addAll(beans);
            Collections.sort(tempList, new PriceOrderIdComparator(this));
            for (int i = 0; i < tempList.size(); i++) {
                // Every row's Price is parsed, VIP or not, so a non-numeric Price throws
                // NumberFormatException here.
                double price = Double
                        .valueOf(tempList.get(i).getPrice());
                List<Map<String, Object>> upgradeData1 = tempList
                        .get(i).getUpgrade();
                // Rows with upgrade entries are handled first; non-VIP ones default to button type
                // 3 before the VipEndTime check below may change it.
                if (upgradeData1 != null && upgradeData1.size() > 0) {
                    List<UpgradePay> payList = new ArrayList<UpgradePay>();
                    if (tempList.get(i).getIsVip() == 0) {
                        tempList.get(i).setTypeBuyBotton(3);
                    }

                    for (int j = 0; j < upgradeData1.size(); j++) {
                        Map<String, Object> upgradeMap = upgradeData1
                                .get(j);

                        UpgradePay pay = new UpgradePay();
                        // EndTime is optional per entry; without it the UpgradePay end time stays
                        // unset and may be passed to isoToDashDate below.
                        if (upgradeMap.containsKey("EndTime")) {
                            String  endTime  = (String) upgradeMap.get("EndTime");
                            pay.setEndTime(endTime);
                        }
                        // price and vn are required in every upgrade entry; a missing one throws
                        // NullPointerException, and price is truncated to int.
                        int      prices  = Double.valueOf((Double) upgradeMap.get("price")).intValue();
                        int      vn = Double
                                .valueOf((Double) upgradeMap.get("vn"))
                                .intValue();
                        pay.setPrice(prices);
                        pay.setVn(vn);
                        payList.add(pay);
                    }
                    if (payList.size() > 0) {
                        // After sorting, only the first upgrade entry is used for the price,
                        // version and end time shown.
                        Collections.sort(payList, new UpgradeVersionComparator(this));
                        String      vipEndTime;
                        // VipEndTime is taken from the row whose AppVer equals the first upgrade
                        // entry's vn; otherwise it falls back to maxPriceBean's, which is empty
                        // when no group-0 VIP row exists.
                        if (vipPriceMap != null && vipPriceMap.size() > 0) {
                            int      selectVn1  = payList.get(0).getVn();
                            if (vipPriceMap.containsKey(String.valueOf(selectVn1))) {
                                PriceListBean       selectBean = vipPriceMap.get(String.valueOf(selectVn1));
                                vipEndTime = selectBean.getVipEndTime();
                            } else {
                                vipEndTime = maxPriceBean.getVipEndTime();
                            }
                        } else {
                            vipEndTime = maxPriceBean.getVipEndTime();
                        }

                        // A VipEndTime of "0" or one within seven days shows the row's own
                        // DiscountPrice with type 4. One more than seven days ahead shows the
                        // upgrade: for example, an entry with price 50 and vn 12 gives type 3, ￥50
                        // and banCiF 12. These branches set the type for VIP and non-VIP rows
                        // alike.
                        if ("0".equals(vipEndTime)) {
                            tempList.get(i).setTypeBuyBotton(4);
                            tempList.get(i).setGouMaiJia("￥" + tempList.get(i).getDiscountPrice());
                            tempList.get(i).setTimeS(DateUtils.isoToDashDate(tempList.get(i).getEndTime()));
                            tempList.get(i).setBanCiF(tempList.get(i).getAppVer());
                        } else {
                            if (DateUtils.isMoreThan7DaysAhead(vipEndTime)) {
                                tempList.get(i).setTypeBuyBotton(3);
                                tempList.get(i).setGouMaiJia(
                                        "￥" + payList.get(0).getPrice());
                                tempList.get(i).setTimeS(
                                        DateUtils.isoToDashDate(payList.get(0).getEndTime()));
                                tempList.get(i).setBanCiF(payList.get(0).getVn());
                            } else {
                                tempList.get(i).setTypeBuyBotton(4);
                                tempList.get(i).setGouMaiJia("￥" + tempList.get(i).getDiscountPrice());
                                tempList.get(i).setTimeS(DateUtils.isoToDashDate(tempList.get(i).getEndTime()));
                                tempList.get(i).setBanCiF(tempList.get(i).getAppVer());
                            }
                        }
                    }
                } else {
                    if (hasVipItem) {
                        // A row priced above maxPrice changes only if it is a non-VIP group-0 row,
                        // which gets type 4; any other row keeps its type from parsePriceList. For
                        // example, with maxPrice 299 a non-VIP group-0 row priced 399 becomes type
                        // 4.
                        if (maxPrice < price) {
                            if (tempList.get(i).getGroup() == 0 && tempList.get(i).getIsVip() == 0) {
                                tempList.get(i).setTypeBuyBotton(4);
                                tempList.get(i).setGouMaiJia("￥" + tempList.get(i).getDiscountPrice());
                                tempList.get(i).setTimeS(DateUtils.isoToDashDate(tempList.get(i).getEndTime()));
                                tempList.get(i).setBanCiF(tempList.get(i).getAppVer());
                            }
                        } else {
                            // At or below maxPrice, non-VIP rows get type 2 with DiscountPrice,
                            // and VIP rows get type 1 unless they share maxPriceBean's OrderID.
                            if (tempList.get(i).getIsVip() == 0) {
                                tempList.get(i).setTypeBuyBotton(2);
                                tempList.get(i).setGouMaiJia("￥" + tempList.get(i).getDiscountPrice());
                                tempList.get(i).setTimeS(DateUtils.isoToDashDate(tempList.get(i).getEndTime()));
                                tempList.get(i).setBanCiF(tempList.get(i).getAppVer());
                            } else {
                                tempList.get(i).setTypeBuyBotton(1);
                                // The row sharing maxPriceBean's OrderID gets type 5 when
                                // FixedEndTime is 0. Otherwise it gets type 5 when its VipEndTime
                                // is "0" or within seven days, and type 1 only when it is more
                                // than seven days ahead.
                                if (tempList.get(i).getOrderID() == maxPriceBean.getOrderID()) {
                                    if (tempList.get(i).getFixedEndTime() == 0) {
                                        // 可变截止时间
                                        tempList.get(i).setTypeBuyBotton(5);
                                    } else {
                                        // 固定截止时间
                                        tempList.get(i).setTypeBuyBotton(1);
                                        String          vipEndTime  = tempList.get(i).getVipEndTime();
                                        if (vipEndTime.equals("0")) {
                                            tempList.get(i).setTypeBuyBotton(5);
                                        } else {
                                            if (DateUtils.isMoreThan7DaysAhead(vipEndTime)) {
                                                tempList.get(i).setTypeBuyBotton(1);
                                            } else {
                                                tempList.get(i).setTypeBuyBotton(5);
                                            }
                                        }
                                    }
                                }

                            }

                        }
                    } else {
                        // With no group-0 VIP row, only non-VIP rows change, and VIP rows keep
                        // their types. The AppVer 97 case can still apply because vipOnlyMap holds
                        // VIP rows from every group, while hasVipItem looks only at group 0.
                        if (tempList.get(i).getIsVip() == 0) {
                            if (tempList.get(i).getAppVer() == 97 &&
                                    vipOnlyMap != null && vipOnlyMap.size() > 0 && vipOnlyMap.containsKey("98")
                                    && vipOnlyMap.get("98").getIsVip() == 1) {
                                tempList.get(i).setTypeBuyBotton(2);
                                tempList.get(i).setGouMaiJia("￥" + tempList.get(i).getDiscountPrice());
                                tempList.get(i).setTimeS(DateUtils.isoToDashDate(tempList.get(i).getEndTime()));
                                tempList.get(i).setBanCiF(tempList.get(i).getAppVer());
                            } else {
                                tempList.get(i).setTypeBuyBotton(4);
                                tempList.get(i).setGouMaiJia("￥" + tempList.get(i).getDiscountPrice());
                                tempList.get(i).setTimeS(DateUtils.isoToDashDate(tempList.get(i).getEndTime()));
                                tempList.get(i).setBanCiF(tempList.get(i).getAppVer());
                            }
                        }
                    }
                }
                Log.e("热点班次排序：", i + "-----i--" + tempList.get(i).toString());
                // Each later match overwrites mindex, so the last row in sorted order with AppVer
                // equal to selectVn is returned.
                if (selectVn == tempList.get(i).getAppVer()) {
                    mindex = i;
                }
            }
        }
        PriceListBean priceBean = null;
        // mindex stays -1 when no row matched selectVn, which returns null.
        if (mindex > -1 && mindex < tempList.size()) {
            priceBean = tempList.get(mindex);
            return priceBean;

        } else {
            return null;
        }
    }
}
