/*
 * Drives the mock-exam screen: it loads the exam menu into a two-column grid, sends each tapped
 * entry to a practice page, the random test, a dialogue page or a purchase dialog, and requests
 * the banner notices. The constructor runs its setup steps in a fixed order, because findViews and
 * setListener need the adapter, and netForView and requestHomeNotices need the model and
 * disposable set that initUtil creates. The loaded menu is kept both in the model and in the
 * adapter, and the click handler reads it back from the model by position. onDestroy runs on the
 * activity's ON_DESTROY event, cancels the menu request and drops the view and activity
 * references.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import app.di.answerpage.PageComponentImpl;
import app.log.Logger;
import app.mvp.contract.SimulationExamContract;
import app.presenter.ItemBankPresenter;
import app.ui.presenter.BannerObserver;
import app.ui.presenter.BasePresenter2;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.StatisticsReporter;
import app.util.UserManager;
import app.util2.PageRouter;
import app.util2.RouteNavigator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.OnePictureActivity;
import com.norvetec.baodian.mvp.ui.activity.Random_test_Activity;
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity;
import com.norvetec.baodian.mvp.ui.adapter.SimulationExamAdapter;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;
import com.norvetec.baodian.network.async.InitView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 模拟测试界面
 */
/*
依赖注入 继承于项目中的自定义基类
 */
public class SimulationExamPresenter extends BasePresenter2 implements SimulationExamContract.Presenter, InitView, LifecycleObserver, OnBannerListener {
    /**
     * Loads the menu and banner data and keeps the loaded menu so taps can be resolved by
     * position; it is released and set to null in onDestroy.
     */
    public ItemBankPresenter simulationModel;
    public RecyclerView recyclerView;
    public SimulationExamAdapter adapter;
    /**
     * Holds the menu request so that onDestroy can cancel it with clear.
     */
    public CompositeDisposable disposables;
    public SimulationExamActivity simulationExamActivity;

    // 注入实例
    @Inject
    public Lazy<UserManager> appInfoProvider;
    @Inject
    public Lazy<FpPermissionManager> purchaseInfoProvider;
    @Inject
    public Lazy<ACache> preferenceProvider;

    /**
     * OnBannerClick uses the banner position as the index here, so this list has to hold the items
     * in the order the banner shows them.
     */
    public List<ADSItemBeans> bannerItems;
    public List<String> bannerTitles;
    /**
     * Taken from the activity in the constructor, before any setup step runs.
     */
    public final Banner banner;

    /**
     * Injection comes first so that the Lazy fields are set before any click reads them, and the
     * activity is stored before initUtil, which passes it to the model.
     */
    public SimulationExamPresenter(SimulationExamActivity activity) {
        super(activity);
        PageComponentImpl.builder().build().inject(this);
        simulationExamActivity = activity;
        banner=simulationExamActivity.getMoBanner();
        initUtil();
        findViews();
        setViews();
        netForView();
        setListener();
        requestHomeNotices();
    }

    @Override
    public void initUtil() {
        simulationModel = new ItemBankPresenter(simulationExamActivity);
        adapter = new SimulationExamAdapter();
        disposables = new CompositeDisposable();
    }

    @Override
    public void findViews() {
        recyclerView = simulationExamActivity.getRecyclerView();
        // Two columns, so the menu entries are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(simulationExamActivity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void netForView() {
        // The loading indicator is shown when the subscription starts and hidden in doFinally, so
        // it is dismissed on success, on error and on disposal; doFinally follows observeOn, so it
        // runs on the main thread, and onDestroy disposes the request before it clears the screen.
        Disposable dis = simulationModel
                .loadItemBankMenu()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                   simulationExamActivity.showLoading2();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    simulationExamActivity.dismissLoading();
                })
                .subscribe(data -> {
                    // Stored in the model because the click listener looks up a tapped position
                    // through getAbaseBeans, not through the adapter.
                    simulationModel.setAbaseBeans(data);
                    adapter.setNewData(data);
                    adapter.notifyDataSetChanged();
                }, err -> Logger.error("错误:  " + err.getMessage()));
        disposables.add(dis);
    }

    @Override
    public void setViews() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (simulationModel != null) {
            // The null check lets onDestroy run even after the model has already been released.
            simulationModel.onDestroy();
        }
        simulationModel = null;
        // Must stay ahead of the line that nulls simulationExamActivity, because disposing an
        // unfinished request runs doFinally, which calls dismissLoading on the activity.
        disposables.clear();
        adapter = null;
        recyclerView=null;
        simulationExamActivity = null;
    }

    @Override
    public void setListener() {
        // The tapped entry's name is read from the model's list. A name outside the three cases
        // leaves requestCode at -1, which matches no branch, so the tap does nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String name = simulationModel.getAbaseBeans().get(position).getName();
            int requestCode = -1;
            switch (name) {
                case "模拟试题":
                    requestCode = 0;
                    break;
                case "随机模考":
                    requestCode = 1;
                    break;
                case "人机对话":
                    requestCode = 2;
                    break;
            }

            switch (requestCode) {
                case 0:// 模拟试题
                    // VIP users always reach the mock-question list. Non-VIP users get the
                    // purchase dialog only when the subject type is 3 or 4, and any other subject
                    // type opens the same list as for a VIP.
                    if (simulationExamActivity.isVip()) {
                        Intent intent = new Intent();
                        intent.setClass(simulationExamActivity, New_Practice_level_First_Activity.class);
                        intent.putExtra("title", "模拟试题");
                        intent.putExtra("listType", "MNTest");
                      simulationExamActivity.startActivity(intent);
                    } else {
                        if (3 == appInfoProvider.get().getSubjectType() || 4 == appInfoProvider.get().getSubjectType()) {
                            String versionName = purchaseInfoProvider.get().getAppVersionName();
                            // The purchase dialog gets the app version name, the text built for
                            // the "BaseTest" key, and the entry's name as its last argument.
                            String vname = purchaseInfoProvider.get().buildVersionNameText("BaseTest");
                            SlipDialog.getInstance().showBuyDialog(simulationExamActivity,versionName,vname ,"模拟试题");
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(simulationExamActivity, New_Practice_level_First_Activity.class);
                            intent.putExtra("title", "模拟试题");
                            intent.putExtra("listType", "MNTest");
                           simulationExamActivity.startActivity(intent);
                        }
                    }
                    break;

                case 1:// 随机模考
                    // The random test has no subject-type exception: every non-VIP user gets the
                    // purchase dialog.
                    if (simulationExamActivity.isVip()) {
                        simulationExamActivity.startActivity(new Intent(simulationExamActivity, Random_test_Activity.class));
                    } else {
                        String versionName = purchaseInfoProvider.get().getAppVersionName();
                        String vname = purchaseInfoProvider.get().buildVersionNameText("BaseTest");
                        SlipDialog.getInstance().showBuyDialog(simulationExamActivity,versionName,vname ,"随机模考");
                    }
                    break;
                case 2:// 人机对话
                    // The cached USER_ID is compared with a fixed literal. Only that exact value
                    // goes through the route navigator, with an empty parameter map. Every other
                    // user opens OnePictureActivity, including one with no cached id, because
                    // equals on the literal returns false for null.
                    if ("10000000000".equals(ACache.getInstance().getString("USER_ID"))) {
                        HashMap<String, String> map = new HashMap<>();
                        RouteNavigator.INSTANCE.navigateToMachineTalk(map);
                    } else {
                        Intent intent = new Intent(simulationExamActivity, OnePictureActivity.class);
                        intent.putExtra(simulationExamActivity.getResources().getString(R.string.intent_tag_tag), "SimulationExamActivity");

                        simulationExamActivity.startActivity(intent);

                    }
                    break;

            }

        });

    }

    /**
     * 请求轮播数据
     */
    public void requestHomeNotices() {
        // Builds the banner query. Because the map is String to String, the numeric app id is
        // turned into a string, and several of the entries are fixed constants.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("appID", UserManager.getInstance().getAppID() + "");
        maps.put("appEName", UserManager.getInstance().getAppEName());
        maps.put("guid", UserManager.getInstance().getGuid());
        maps.put("agentCode", "5888");
        maps.put("vname", UserManager.getInstance().getAppVnName());
        maps.put("isAndroid", "2");
        maps.put("isNew", "0");
        maps.put("noticeType", "1,2,3");
        if (UserManager.getInstance().getAppVnName() == AppConfig.trialEditionLabel) {
            maps.put("vip", "0");
        } else {
            maps.put("vip", "1");
        }

        // The response is handled by a BannerObserver that is given this presenter.
        simulationModel.getBuyAndKaoBanner(maps).
                subscribe(new BannerObserver(this));
    }

    @Override
    public void OnBannerClick(int position) {
        // Reports the click under the screen label, using the item's sign plus a banner suffix,
        // then passes the same item to the router with 0. Both calls index bannerItems by the
        // banner position, so that position must be inside the list.
        StatisticsReporter.getInstance().reportClick(simulationExamActivity,"模拟考场",bannerItems.get(position).getSign()+"-banner（进入）");
        PageRouter.getInstance(simulationExamActivity).handleAdJump(bannerItems.get(position), 0,  simulationExamActivity);
    }

    /**
     * Banner image loader. Each image goes through Glide with the application context, so the load
     * is not bound to the activity's lifecycle, and its corners are rounded with a radius of 30
     * pixels.
     */
    public class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCorners(30));

            Glide.with(context.getApplicationContext())
                    .load(path)
                    .apply(options)
                    .into(imageView);

        }
    }
}
