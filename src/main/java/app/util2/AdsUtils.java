/*
 * Turns a BannerBean.DataBean ad response into a map keyed by slot name, and stores the first live
 * splash ad in shared preferences. buildAdsMap calls buildHotActivityMap, buildBannerMap and
 * buildPopupMap for the sections its flags enable. Each builder drops entries whose publish flag
 * is not 1 or that DateUtils.isOutOfRange rejects, and converts the rest through toAdsItem.
 * toAdsItem decides the jump mode, target URL and button count of each item. saveSplashAds reads
 * the separate home list and either writes the first qualifying item as Gson JSON under "ADsJson"
 * or removes that key.
 */
package app.util2;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.norvetec.baodian.constants.PopJumpEnum;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.BannerBean;

import app.log.Logger;
import app.util.DateUtils;
import app.util.url.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdsUtils {
    /**
     * 构建广告数据Map
     * @param data 广告数据实体
     * @param isShowSplash 是否展示开屏广告
     * @param isShowBanner 是否展示Banner广告
     * @param isShowPopup 是否展示弹框广告
     * @return 广告数据Map
     */
    public static Map<String, Object> buildAdsMap(
            BannerBean.DataBean data,
            boolean isShowSplash,
            boolean isShowBanner,
            boolean isShowPopup) {

        // Values are Object because the "HotActivity" and banner keys hold List<ADSItemBeans>,
        // while the popup keys hold a single ADSItemBeans.
        Map<String, Object> adsMap = new HashMap<>();

        // 处理活动（开屏广告和活动广告）
        if (isShowSplash) {
            // A null or empty active list just leaves "HotActivity" out of the result.
            if (data.getActive() != null && data.getActive().size() > 0) {
                Map<String, List<ADSItemBeans>> hotActivityMap = buildHotActivityMap(data.getActive());
                if (hotActivityMap != null && hotActivityMap.size() > 0) {
                    // The key sets of the three builders are disjoint ("HotActivity", the four
                    // banner keys, the three popup keys), so putAll never overwrites an entry from
                    // another section.
                    adsMap.putAll(hotActivityMap);
                }
            }
            // This runs whenever isShowSplash is true, even with no active items, so a response
            // without a live splash ad clears the stored "ADsJson".
            saveSplashAds(data);
        }

        // 处理Banner广告
        if (isShowBanner) {
            if (data.getManagerment() != null && data.getManagerment().size() > 0) {
                Map<String, List<ADSItemBeans>> bannerMap = buildBannerMap(data.getManagerment());
                if (bannerMap != null && bannerMap.size() > 0) {
                    adsMap.putAll(bannerMap);
                }
            }
        }

        // 处理弹框广告
        if (isShowPopup) {
            if (data.getPopup() != null && data.getPopup().size() > 0) {
                Map<String, ADSItemBeans> popupMap = buildPopupMap(data.getPopup());
                if (popupMap != null && popupMap.size() > 0) {
                    adsMap.putAll(popupMap);
                }
            }
        }
        Logger.log("-----3333---" + adsMap.toString());
        return adsMap;
    }

    /**
     * 构建HotActivity类型广告Map
     */
    public static Map<String, List<ADSItemBeans>> buildHotActivityMap(
            List<BannerBean.DataBean.ManagermentBean> activeList) {

        // Returns an empty map, never null, when nothing qualifies; the single "HotActivity" key
        // appears only if at least one item passes the filter.
        Map<String, List<ADSItemBeans>> map = new HashMap<>();
        List<ADSItemBeans> hotActivityList = new ArrayList<>();

        for (int i = 0; i < activeList.size(); i++) {
            BannerBean.DataBean.ManagermentBean bean = activeList.get(i);
            String beginTime = bean.getBeginTime();
            String endTime = bean.getEndTime();
            Object activityCount = bean.getActivityCount();
            String sign = bean.getSign();

            // Unlike saveSplashAds, which parses epoch seconds itself, the time window here is
            // judged by DateUtils.isOutOfRange on the raw strings.
            boolean isEnd = DateUtils.isOutOfRange(beginTime, endTime);

            if (bean.getPublish() == 1 && !isEnd) {
                // Passing false skips the popup-only fields: no-tips type, button image and click
                // type.
                ADSItemBeans item = toAdsItem(bean, false);
                item.setType("HotActivity");
                item.setBtnHotTxt("查看详情");
                // Every builder appends its own suffix to sign ("-活动区", "-弹窗", "-banner",
                // "-splash") and keeps the raw value in innerSign, so the same source entry gets a
                // distinct sign in each slot.
                item.setSign(sign + "-活动区");
                item.setInnerSign(sign);

                // activityCount may be of any type; its toString text is stored, and null becomes
                // an empty string.
                if (activityCount != null) {
                    item.setActivityContent(activityCount.toString());
                } else {
                    item.setActivityContent("");
                }
                hotActivityList.add(item);
            }
        }

        if (hotActivityList.size() > 0) {
            map.put("HotActivity", hotActivityList);
        }

        return map;
    }

    /**
     * 构建Popup类型广告Map
     */
    public static Map<String, ADSItemBeans> buildPopupMap(
            List<BannerBean.DataBean.ManagermentBean> popupList) {

        // Only the first qualifying item per popup slot survives, so input order decides. For
        // example, two live entries whose position contains "首页" leave only the earlier one under
        // "HomePopUp".
        Map<String, ADSItemBeans> hashMap = new HashMap<>();
        List<ADSItemBeans> homeList = new ArrayList<>();
        List<ADSItemBeans> videoList = new ArrayList<>();
        List<ADSItemBeans> questionList = new ArrayList<>();

        for (int i = 0; i < popupList.size(); i++) {
            BannerBean.DataBean.ManagermentBean bean = popupList.get(i);
            String beginTime = bean.getBeginTime();
            String endTime = bean.getEndTime();
            Object positionObj = bean.getPosition();
            String sign = bean.getSign();

            boolean isEnd = DateUtils.isOutOfRange(beginTime, endTime);

            // Entries without a position are skipped, since their slot cannot be determined.
            if (bean.getPublish() == 1 && !isEnd && positionObj != null) {
                ADSItemBeans popupItem = toAdsItem(bean, true);
                String position = positionObj.toString();
                // prePosition is the index in the unfiltered popupList, so the third entry gets 2
                // even if the first two were dropped.
                popupItem.setPrePosition(i);
                popupItem.setSign(sign + "-弹窗");
                popupItem.setInnerSign(sign);

                // The slot checks are separate ifs, not else-if. A position such as "首页,题库页" adds
                // the same object to both lists, and its type ends as the last match,
                // "QuestionPopUp", under both keys.
                if (position.contains("首页")) {
                    popupItem.setType("HomePopUp");
                    homeList.add(popupItem);
                }
                if (position.contains("视频课程")) {
                    popupItem.setType("CoursePopUp");
                    videoList.add(popupItem);
                }
                if (position.contains("题库页")) {
                    popupItem.setType("QuestionPopUp");
                    questionList.add(popupItem);
                }
            }
        }

        if (homeList.size() > 0) {
            hashMap.put("HomePopUp", homeList.get(0));
        }
        if (videoList.size() > 0) {
            hashMap.put("CoursePopUp", videoList.get(0));
        }
        if (questionList.size() > 0) {
            hashMap.put("QuestionPopUp", questionList.get(0));
        }

        return hashMap;
    }

    /**
     * 构建Banner类型广告Map
     */
    public static Map<String, List<ADSItemBeans>> buildBannerMap(
            List<BannerBean.DataBean.ManagermentBean> bannerList) {

        // Unlike popups, banners keep every qualifying item per slot, in input order; a slot key
        // is present only when its list is non-empty.
        Map<String, List<ADSItemBeans>> map = new HashMap<>();
        List<ADSItemBeans> homeBannerList = new ArrayList<>();
        List<ADSItemBeans> payBannerList = new ArrayList<>();
        List<ADSItemBeans> scoreBannerList = new ArrayList<>();
        List<ADSItemBeans> moniBannerList = new ArrayList<>();

        for (int i = 0; i < bannerList.size(); i++) {
            BannerBean.DataBean.ManagermentBean bean = bannerList.get(i);
            String beginTime = bean.getBeginTime();
            String endTime = bean.getEndTime();
            Object positionObj = bean.getPosition();
            String sign = bean.getSign();

            boolean isEnd = DateUtils.isOutOfRange(beginTime, endTime);

            if (bean.getPublish() == 1 && !isEnd && positionObj != null) {
                ADSItemBeans bannerItem = toAdsItem(bean, false);
                String position = positionObj.toString();
                bannerItem.setSign(sign + "-banner");
                bannerItem.setInnerSign(sign);

                // As with popups, one object can land in several lists. A position containing both
                // "首页" and "支付页" leaves type "PayBanner" on the item shared by HomeBanner and
                // PayBanner.
                if (position.contains("首页")) {
                    bannerItem.setType("HomeBanner");
                    homeBannerList.add(bannerItem);
                }
                if (position.contains("支付页")) {
                    bannerItem.setType("PayBanner");
                    payBannerList.add(bannerItem);
                }
                if (position.contains("成绩页面")) {
                    bannerItem.setType("ScoreBanner");
                    scoreBannerList.add(bannerItem);
                }
                if (position.contains("模拟考场")) {
                    bannerItem.setType("MoNiBanner");
                    moniBannerList.add(bannerItem);
                }
            }
        }

        if (homeBannerList.size() > 0) {
            map.put("HomeBanner", homeBannerList);
        }
        if (payBannerList.size() > 0) {
            map.put("PayBanner", payBannerList);
        }
        if (scoreBannerList.size() > 0) {
            map.put("ScoreBanner", scoreBannerList);
        }
        if (moniBannerList.size() > 0) {
            map.put("MoNiBanner", moniBannerList);
        }

        return map;
    }

    /**
     * 保存开屏广告
     */
    public static void saveSplashAds(BannerBean.DataBean data) {
        // The splash candidate comes from data.getHome(), not from the active list that
        // buildAdsMap passes to buildHotActivityMap.
        List<ADSItemBeans> splash_list = new ArrayList<>();
        if (data != null && data.getHome() != null && data.getHome().size() > 0) {
            List<BannerBean.DataBean.ManagermentBean> home = data.getHome();
            for (int i = 0; i < home.size(); i++) {
                BannerBean.DataBean.ManagermentBean managermentBean = home.get(i);
                String beginTime = managermentBean.getBeginTime();
                String endTime = managermentBean.getEndTime();
                String sign = managermentBean.getSign();
                // The value is in milliseconds and is replaced below when the entry has a
                // jumpTime.
                int showDownTime = 1800; //倒计时时间
                Object jumpTime = managermentBean.getJumpTime();

                int is_end = 0;
                long now = System.currentTimeMillis();
                // Times are epoch seconds, hence the *1000. A null or non-numeric time marks the
                // item as ended so it is skipped.
                try {
                    if ((Long.parseLong(endTime) * 1000) < now ||
                            (Long.parseLong(beginTime) * 1000) > now) {
                        is_end = 1;
                    }
                } catch (NumberFormatException e) {
                    is_end = 1;
                }

                // Both the publish flag and the parsed time window must pass; any parse failure
                // has already set is_end to 1.
                if (managermentBean.getPublish() == 1 && is_end == 0) {
                    ADSItemBeans splashItem = toAdsItem(managermentBean, false);
                    if (jumpTime != null) {
                        // jumpTime is parsed as a double and truncated before scaling, so "3.5"
                        // gives 3 and then 3000 ms, and "0.5" gives 0 ms.
                        int jump = Double.valueOf(jumpTime.toString()).intValue() * 1000;
                        showDownTime = jump;
                    } else {
                        showDownTime = 1800;
                    }
                    splashItem.setSplashDownTime(showDownTime);
                    splashItem.setSign(sign + "-splash");
                    splashItem.setInnerSign(sign);
                    splash_list.add(splashItem);
                }
            }
        }

        // Only the first qualifying home entry is stored, replacing any earlier stored JSON.
        if (splash_list.size() > 0) {
            ADSItemBeans beans = splash_list.get(0);
            String json = new Gson().toJson(beans);
            SPStaticUtils.put("ADsJson", json);
            Logger.log("------ads-----" + json);
        } else {
            // This also runs when data is null or the home list is empty, so stale splash data
            // never outlives a response that lacks it.
            SPStaticUtils.remove("ADsJson");
            Logger.log("------ads-----111");
        }
    }

    /**
     * 将广告原始实体转换为自定义广告实体
     * @param managermentBean 广告原始实体
     * @param setNoTipsType 是否设置弹窗相关属性（不再提示、按钮图片、点击类型）
     * @return 自定义广告实体
     */
    public static ADSItemBeans toAdsItem(BannerBean.DataBean.ManagermentBean managermentBean, boolean setNoTipsType) {
        // The jump mode is picked in three exclusive branches. A non-empty tuneUp wins. Otherwise,
        // entries with isbtns other than 1 and no btnlinks get a direct jump. All remaining
        // entries get the content-image-with-button path.
        ADSItemBeans item = new ADSItemBeans();
        item.setId(managermentBean.getManagementID());
        item.setImgUrl(managermentBean.getImgUrl());
        Object btnlinks = managermentBean.getBtnlinks(); //内容区图片地址
        Object notHint = managermentBean.getNotHint(); //不再提示
        Object hintposition = managermentBean.getHintposition(); //不再提示的位置
        Object btnUrl = managermentBean.getBtnUrl();
        Object btnType = managermentBean.getBtnType();
        Object tuneUp = managermentBean.getTuneUp();
        Object btnjumpUrl = managermentBean.getBtnjumpUrl();
        Object btnName = managermentBean.getBtnName();
        String androidKey = managermentBean.getAndroidKey();
        String newAndroidKey = managermentBean.getNewAndroidKey();
        int customerServiceBtn = managermentBean.getCustomerServiceBtn();
        Object outUrl = managermentBean.getOutUrl();
        String linkUrl = managermentBean.getLinkUrl();
        Object btnlinkUrl = managermentBean.getBtnlinkUrl();
        Object interactiveJump = managermentBean.getInteractiveJump();
        Object btnoutUrl = managermentBean.getBtnoutUrl();
        Object jumpUrl = managermentBean.getJumpUrl();
        String title = managermentBean.getTitle();

        item.setTitle(title);

        if (setNoTipsType) {
            // notHint goes through Double, so 1 and 1.0 both count. With notHint 1, a hintposition
            // containing "居中" gives 2 and any other gives 1; notHint 0 or a null hintposition
            // gives 0.
            if (notHint != null && (Double.valueOf(notHint.toString()).intValue() == 1) && hintposition != null) {
                String h = hintposition.toString();
                if (h.contains("居中")) {
                    item.setNoTipsType(2);
                } else {
                    item.setNoTipsType(1);
                }
            } else {
                item.setNoTipsType(0);
            }

            if (btnUrl != null && !TextUtils.isEmpty(btnUrl.toString())) {
                item.setBtnImgUrl(btnUrl.toString());
            }
            // The branches below run afterwards and can still replace jumpEnum. For example,
            // btnType containing "关闭" together with a tuneUp leaves clickType 0 but ends with a
            // call jump.
            if (btnType != null) {
                String h = btnType.toString();
                if (h.contains("关闭")) {
                    item.setClickType(0);
                    item.setJumpEnum(PopJumpEnum.JUMP_ONLY_CLOSE);
                } else {
                    item.setClickType(1);
                }
            }
        }

        // With content-image links the call becomes a button on the content (three buttons,
        // dialing tuneUp); without them, tuneUp is dialed directly through outUrl.
        if (tuneUp != null && !TextUtils.isEmpty(tuneUp.toString())) {
            if (btnlinks != null && !TextUtils.isEmpty(btnlinks.toString())) {
                item.setJumpEnum(PopJumpEnum.JUMP_BTN_CALL);
                item.setBtnNums(3);
                item.setContentBtnTxt("拨打电话");
                item.setContentImgUrl(btnlinks.toString());
                item.setBtnJumpUrl(tuneUp.toString());
            } else {
                item.setJumpEnum(PopJumpEnum.JUMP_OUT_CALL);
                item.setOutUrl(tuneUp.toString());
            }
        } else if (managermentBean.getIsbtns() != 1 && (btnlinks == null || TextUtils.isEmpty(btnlinks.toString()))) {
            // In this direct-jump path androidKey takes precedence over outUrl when both are set.
            if ((outUrl != null && !TextUtils.isEmpty(outUrl.toString())) || (androidKey != null && !TextUtils.isEmpty(androidKey))) {
                if (androidKey != null && androidKey.length() > 0) {
                    item.setJumpEnum(PopJumpEnum.JUMP_OUT_QQ_GROUP);
                    item.setOutUrl(androidKey);
                } else if (outUrl != null && (outUrl.toString().length() > 0)) {
                    item.setJumpEnum(PopJumpEnum.JUMP_OUT_URL);
                    if (outUrl.toString().startsWith("http")) {
                        item.setOutUrl(outUrl.toString());
                    } else {
                        item.setOutUrl("http://" + outUrl.toString());
                    }
                } else {
                    item.setClickType(0);
                    item.setJumpEnum(PopJumpEnum.JUMP_ONLY_CLOSE);
                }
            } else if (linkUrl != null && !TextUtils.isEmpty(linkUrl.toString())) {
                // Only the AndroidJump parameter is read. If it names neither known activity,
                // jumpEnum keeps whatever was set earlier, such as JUMP_ONLY_CLOSE from btnType,
                // or stays unset.
                Map<String, String> urlParams = UrlUtils.parseParams(linkUrl.toString());
                if (urlParams != null && urlParams.containsKey("AndroidJump")) {
                    String type = urlParams.get("AndroidJump");
                    if (!StringUtils.isEmpty(type)) {
                        if (type.contains("UserBuyActivity")) {
                            item.setJumpEnum(PopJumpEnum.JUMP_ACTIVITY);
                            item.setOutUrl("UserBuyActivity");
                        } else if (type.contains("CourseDetailsActivity")) {
                            item.setJumpEnum(PopJumpEnum.JUMP_ACTIVITY);
                            item.setOutUrl("CourseDetailsActivity");
                            // Requires androidVn to be a decimal integer string; otherwise
                            // Integer.valueOf throws NumberFormatException, which this method does
                            // not catch.
                            item.setJumpData(Integer.valueOf(urlParams.get("androidVn")));
                        }
                    }
                }
            } else if (jumpUrl != null && !TextUtils.isEmpty(jumpUrl.toString())) {
                // jumpUrl is checked only when outUrl, androidKey and linkUrl are all empty, and
                // interactiveJump only when jumpUrl is empty too.
                item.setContentImgUrl(jumpUrl.toString());
                item.setJumpEnum(PopJumpEnum.JUMP_ONLY_SHOW_IMG);
            } else if (interactiveJump != null && !TextUtils.isEmpty(interactiveJump.toString())) {
                item.setJumpEnum(PopJumpEnum.JUMP_INTERACTIVITY_URL);
                item.setImgUrl(managermentBean.getImgUrl());
                item.setOutUrl(interactiveJump.toString());
            }
        } else {
            // Reached when isbtns is 1 or btnlinks is non-empty. If btnlinks is null here, nothing
            // is set beyond the title, image and popup fields.
            if (btnlinks != null) {
                item.setContentImgUrl(btnlinks.toString());
                // Later checks overwrite jumpEnum and btnJumpUrl. The effective priority is
                // interactiveJump, then a matched btnlinkUrl activity, then androidKey, btnUrl,
                // btnoutUrl, and btnjumpUrl last.
                if (btnjumpUrl != null && !TextUtils.isEmpty(btnjumpUrl.toString())) {
                    item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_SHOW_IMG);
                    item.setBtnJumpUrl(btnjumpUrl.toString());
                }
                if ((androidKey != null && !TextUtils.isEmpty(androidKey))) {
                    item.setBtnJumpUrl(androidKey);
                    item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_QQ_GROUP);
                } else if (btnUrl != null && !TextUtils.isEmpty(btnUrl.toString())) {
                    if (btnUrl.toString().startsWith("http")) {
                        item.setBtnJumpUrl(btnUrl.toString());
                    } else {
                        item.setBtnJumpUrl("https://" + btnUrl.toString());
                    }
                    item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_OUT_URL);
                } else if (btnoutUrl != null && !TextUtils.isEmpty(btnoutUrl.toString())) {
                    if (btnoutUrl.toString().startsWith("http")) {
                        item.setBtnJumpUrl(btnoutUrl.toString());
                    } else {
                        item.setBtnJumpUrl("https://" + btnoutUrl.toString());
                    }
                    item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_OUT_URL);
                }
                if (btnlinkUrl != null && !TextUtils.isEmpty(btnlinkUrl.toString())) {
                    Map<String, String> urlParams = UrlUtils.parseParams(btnlinkUrl.toString());
                    if (urlParams != null && urlParams.containsKey("AndroidJump")) {
                        String type = urlParams.get("AndroidJump");
                        if (!StringUtils.isEmpty(type)) {
                            if (type.contains("UserBuyActivity")) {
                                item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_ACTIVITY);
                                item.setBtnJumpUrl("UserBuyActivity");
                            } else if (type.contains("CourseDetailsActivity")) {
                                item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_ACTIVITY);
                                // Like the UserBuyActivity case, this writes btnJumpUrl.
                                item.setBtnJumpUrl("CourseDetailsActivity");
                                // jumpData stays set even if a later interactiveJump replaces the
                                // jump mode and button URL.
                                item.setJumpData(Integer.valueOf(urlParams.get("androidVn")));
                            }
                        }
                    }
                }

                if (interactiveJump != null && !TextUtils.isEmpty(interactiveJump.toString())) {
                    item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_INTERACTIVITY_URL);
                    item.setBtnJumpUrl(interactiveJump.toString());
                }

                // A missing or empty button name falls back to the label "已了解".
                if (btnName != null && !TextUtils.isEmpty(btnName.toString())) {
                    item.setContentBtnTxt(btnName.toString());
                } else {
                    item.setContentBtnTxt("已了解");
                }


                if (newAndroidKey != null && !TextUtils.isEmpty(newAndroidKey)) {
                    item.setXqQQGroup(newAndroidKey);
                }
                // The button count depends on customerServiceBtn and on whether any button target
                // exists. With a target: 0→1, 1→4, 2→2, and 3→5 if newAndroidKey is non-empty,
                // else 1. Without a target: 0→0, 2→2, and 3→5 or 0. Other values, including 1
                // without a target, leave btnNums unset.
                if ((btnjumpUrl != null && !TextUtils.isEmpty(btnjumpUrl.toString())) ||
                        (btnUrl != null && !TextUtils.isEmpty(btnUrl.toString())) ||
                        (btnoutUrl != null && !TextUtils.isEmpty(btnoutUrl.toString())) ||
                        (androidKey != null && !TextUtils.isEmpty(androidKey)) ||
                        (btnlinkUrl != null && !TextUtils.isEmpty(btnlinkUrl.toString())) ||
                        (interactiveJump != null && !TextUtils.isEmpty(interactiveJump.toString()))) {
                    if (customerServiceBtn == 0) {
                        item.setBtnNums(1);
                    } else if (customerServiceBtn == 1) {
                        item.setBtnNums(4);
                    } else if (customerServiceBtn == 2) {
                        item.setBtnNums(2);
                    } else if (customerServiceBtn == 3) {
                        if (TextUtils.isEmpty(newAndroidKey)) {
                            item.setBtnNums(1);
                        } else {
                            item.setBtnNums(5);
                        }
                    }
                } else {
                    if (customerServiceBtn == 0) {
                        item.setBtnNums(0);
                    } else if (customerServiceBtn == 2) {
                        item.setBtnNums(2);
                    } else if (customerServiceBtn == 3) {
                        if (TextUtils.isEmpty(newAndroidKey)) {
                            item.setBtnNums(0);
                        } else {
                            item.setBtnNums(5);
                        }
                    }
                    // With no button target the content is display-only, replacing any
                    // JUMP_ONLY_CLOSE that btnType set earlier.
                    item.setJumpEnum(PopJumpEnum.JUMP_ONLY_SHOW_IMG);
                }
            }
        }
        return item;
    }
}
