/*
 * Drives the recharge page. It shows the user's ID or the visitor label and the app name in the
 * header, loads a price list into an expandable list and a banner plus a course-info list, and
 * handles price, banner and group clicks. The constructor prepares the views and adapters before
 * loadData starts the two requests; their observers receive this presenter and reach its state
 * through the static getters and setters. Prices live in priceGroups behind priceAdapter, and info
 * rows live in infoItems behind infoAdapter. A purchase reaches activity.bindPrice only for a
 * non-tourist user whose plan has a typeBuyBotton other than 1, 2 or 5.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import app.ui.callback.PriceCallbacks;
import app.mvp.contract.PriceContract;
import app.presenter.PayPresenter2;
import app.ui.presenter.BannerObserver2;
import app.ui.presenter.CoursePayItemClickListener;
import app.ui.presenter.GroupClickBlocker;
import app.ui.presenter.NetRequestPresenter;
import app.ui.presenter.PhoneNumberClickListener;
import app.ui.presenter.PriceListObserver;
import app.ui.presenter.UserBuyClickListener;
import app.ui.presenter.UserBuyClickListener2;
import app.study.adapter.NewCoursePayAdapter;
import app.study.adapter.PriceListAdapter;
import app.util2.RouteNavigator;
import app.util2.PageRouter;
import app.config2.AppConfig;
import app.util.StatisticsReporter;
import app.util.UserManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.NewCoursePayBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.views.SuperListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserBuyPresenter extends NetRequestPresenter
        implements PriceContract.PriceExpandView, PriceCallbacks.PriceItemCallback, OnBannerListener {

    public UserBuyActivity activity;
    public PayPresenter2 payModel;
    public PriceListAdapter priceAdapter;
    public ExpandableListView listView;
    public List<List<PriceListBean>> priceGroups;
    public SuperListView infoListView;
    public NewCoursePayAdapter infoAdapter;
    public SubjectBean.DataBean.ArBean subject = null;
    //轮播相关
    public final Banner banner;
    public List<ADSItemBeans> bannerItems; // 条目
    public List<String> bannerTitles;        // 标题
    public final String tag = "UserBuyPresenter";

    public List<NewCoursePayBean> infoItems;           // 主信息列表条目

    public UserBuyPresenter(UserBuyActivity activity) {
        super(activity);
        this.activity = activity;
        payModel = new PayPresenter2(activity);
        listView = activity.getListView();
        banner = activity.getBanner();
        priceGroups = new ArrayList<>();
        // Passing null removes the default expand and collapse indicator of the groups.
        listView.setGroupIndicator(null);
        if (UserManager.getInstance().isTourist()) {
            activity.getMaxPriceView().setText("游客");
        } else {
            activity.getMaxPriceView().setText(payModel.getUserId());
        }

        // Keeps the app name up to the first full-width bracket, so "Name［Extra］" becomes "Name".
        // A name without that bracket is shown whole.
        String aa = UserManager.getInstance().getAppCName();

        if (aa.indexOf("［") != -1) {
            aa = aa.substring(0, aa.indexOf("［"));
        }
        activity.getMinPriceView().setText(aa);
        priceAdapter = new PriceListAdapter(priceGroups, activity, this);
        listView.setAdapter(priceAdapter);
        listView.setOnGroupClickListener(new GroupClickBlocker(this));
        activity.setTitleContent("充值");
        activity.showLoading2();
        // Runs before loadData because it creates infoItems and infoAdapter, which getInfoItems
        // and getInfoAdapter hand out to the observers that loadData starts.
        initInfoList();
        loadData();

    }

    // Static bridges used by the observer and listener classes of app.ui.presenter.
    public static UserBuyActivity getActivity(UserBuyPresenter presenter) {
        return presenter.activity;
    }

    public static Banner getBanner(UserBuyPresenter presenter) {
        return presenter.banner;
    }

    public static List<ADSItemBeans> getBannerItems(UserBuyPresenter presenter) {
        return presenter.bannerItems;
    }

    public static void setBannerItems(UserBuyPresenter presenter, List<ADSItemBeans> bannerItems) {
        presenter.bannerItems = bannerItems;
    }

    public static List<String> getBannerTitles(UserBuyPresenter presenter) {
        return presenter.bannerTitles;
    }

    public static void setBannerTitles(UserBuyPresenter presenter, List<String> bannerTitles) {
        presenter.bannerTitles = bannerTitles;
    }

    public static List<NewCoursePayBean> getInfoItems(UserBuyPresenter presenter) {
        return presenter.infoItems;
    }

    public static NewCoursePayAdapter getInfoAdapter(UserBuyPresenter presenter) {
        return presenter.infoAdapter;
    }

    public static List<List<PriceListBean>> getPriceGroups(UserBuyPresenter presenter) {
        return presenter.priceGroups;
    }

    public static PriceListAdapter getPriceAdapter(UserBuyPresenter presenter) {
        return presenter.priceAdapter;
    }

    public static ExpandableListView getListView(UserBuyPresenter presenter) {
        return presenter.listView;
    }

    /**
     * 加载价格与课程包
     * 网络请求的方法
     */
    private void loadData() {
        //加载课程项
        loadCourseList();
        //加载充值项
        payModel.getPriceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PriceListObserver(this));
    }

    /**
     * 初始化信息列表
     */
    private void initInfoList() {
        // Builds the info list with no dividers. The first row is always a "UserInfoItem" entry,
        // and a "CourseInfoNo" entry follows only when getFpPermission() is null or empty.
        infoListView = activity.newInfoList;
        infoItems = new ArrayList<>();
        infoListView.setDivider(null);
        infoAdapter = new NewCoursePayAdapter(infoItems, activity);
        infoListView.setAdapter(infoAdapter);
        // Called only after infoAdapter exists, since setListener dereferences it.
        setListener();

        NewCoursePayBean newCoursePayBean = new NewCoursePayBean();
        newCoursePayBean.setTypeLy("UserInfoItem");
        infoItems.add(newCoursePayBean);

        if (StringUtils.isEmpty(UserManager.getInstance().getFpPermission())) {
            NewCoursePayBean noCourseBean = new NewCoursePayBean();
            noCourseBean.setTypeLy("CourseInfoNo");
            infoItems.add(noCourseBean);
        }
    }

    /**
     * 初始化按钮监听
     */
    private void setListener() {
        infoAdapter.setCallback(new CoursePayItemClickListener(this));
    }


    /**
     * 轮播图点击事件
     *
     * @param position 下标
     */
    @Override
    public void OnBannerClick(int position) {
        // position indexes bannerItems, which stays null until setBannerItems is called. The
        // tapped ad's sign is logged before PageRouter handles the jump.
        StatisticsReporter.getInstance().reportClick(activity, "支付页", "" + bannerItems.get(position).getSign() + "-banner（进入）");
        PageRouter.getInstance(activity).handleAdJump(bannerItems.get(position), 0, activity);
    }

    /**
     * 加载课程列表
     */
    public void loadCourseList() {
        // Every value is a string; appID becomes one by concatenation. The query runs on the IO
        // scheduler, and BannerObserver2 receives the result on the main thread.
        HashMap map = new HashMap<>();
        map.put("appID", "" + UserManager.getInstance().getAppID());
        map.put("appEName", UserManager.getInstance().getAppEName());
        map.put("guid", UserManager.getInstance().getGuid());
        map.put("agentCode", "5888");//渠道号
        map.put("vname", UserManager.getInstance().getAppVnName());
        map.put("isAndroid", "2");
        map.put("isNew", "0");
        map.put("noticeType", "1,2,3");
        if (UserManager.getInstance().getAppVnName() == AppConfig.trialEditionLabel)
            map.put("vip", "0");
        else
            map.put("vip", "1");


        payModel.getBannerData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerObserver2(this));

    }

    public void onDestroy() {
        payModel.clear();
    }

    /**
     * Banner-library image loader. Glide is given the application context so the load is not bound
     * to one activity, and corners are rounded with a radius of 20 pixels.
     */
    public class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(context.getApplicationContext())
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(imageView);
        }
    }

    @Override
    public void onPriceClick(View view, PriceListBean priceListBean) {


        // Dispatches on the tapped view's ID; any other ID does nothing.
        switch (view.getId()) {
            // Opens a web view through RouteNavigator, passing this presenter's tag, the item's
            // app version and its app ID under keys read from string resources.
            case R.id.xieyi_ly:
                Map map = new HashMap<>();
                map.put(activity.getResources().getString(R.string.intent_tag_tag), "UserBuyPresenter");
                map.put(activity.getResources().getString(R.string.intent_tag_vn), priceListBean.getAppVer());
                map.put(activity.getResources().getString(R.string.intent_tag_time), priceListBean.getAppID());
                RouteNavigator.INSTANCE.navigateToWebView(map);
                break;
            case R.id.zskf_ly:
                String verName = priceListBean.getVerName();
                PageRouter.getInstance(activity).openServiceChat("安卓原生支付页面",
                        "支付页面" + verName + "班次的--专属客服咨询");
                break;
            case R.id.buy_tv:
                StatisticsReporter.getInstance().reportClick(activity, "购买-支付页", "购买-支付页");
                // typeBuyBotton 1 or 2 shows an already-bought notice and stops, and 5 stops
                // silently; any other value goes on to the purchase path. Example: a value of 5
                // leads to no dialog and no bindPrice call.
                if (priceListBean.getTypeBuyBotton() == 1 || priceListBean.getTypeBuyBotton() == 2||priceListBean.getTypeBuyBotton()==5) {
                    if (priceListBean.getTypeBuyBotton() == 1 || priceListBean.getTypeBuyBotton() == 2) {
                        new CustomAlertDialog(activity).create().setMessage("您已购买过" + priceListBean.getVerName() + ",无需重复购买！")
                                .setPositiveButton("确定", new UserBuyClickListener(this)).show();
                    }
                    return;
                }
                // Visitors must bind a phone number before paying, so they never reach bindPrice.
                if (UserManager.getInstance().isTourist()) {
                    new CustomAlertDialog(activity).create()
                            .setMessage("您当前为游客模式，为确保购买班次准确性，需绑定手机号才能进行购买哦")
                            .setPositiveButton("绑定", activity.getResources().getColor(R.color.colorPrimary), new PhoneNumberClickListener(this))
                            .setNegativeButton("取消", activity.getResources().getColor(R.color.textColor9), new UserBuyClickListener2(this))
                            .show();
                } else {

                    activity.bindPrice( priceListBean);
                }
                break;
        }
    }


    @Override
    public void expandGroup(int i) {
        // Group index 0 or 1 opens customer service labelled with the plain page name. From index
        // 2 on, the label is the return variant, so i = 2 uses "支付页返回".
        String text = "支付页";
        if (i > 1) {
            text = "支付页返回";
        }
        PageRouter.getInstance(activity).openServiceChat("安卓原生支付页", text);
    }
}
