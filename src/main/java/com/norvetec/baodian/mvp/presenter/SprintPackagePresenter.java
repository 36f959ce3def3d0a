/*
 * Drives the sprint-package screen: it fetches the package list through the base class's async
 * request mechanism, shows it in a vertical list, and routes each tapped entry by its flag to a
 * content page, a not-yet-open notice, a login dialog or a purchase dialog. setViews starts
 * request code 1, doInBackground performs the fetch for that code, and onSuccess or onFailure
 * handles the outcome, each dismissing the loading indicator. The parsed entries stay in the
 * model, and the click handler reads them by adapter position. The first three flags check VIP
 * status and then whether the entry's content value is non-zero. onDestroy runs on ON_DESTROY and
 * releases the model and view references.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.answerpage.PageComponentImpl;
import app.mvp.contract.CommonContract;
import app.presenter.SprintPackagePresenter2;
import app.ui.presenter.BasePresenter2;
import app.ui.presenter.BuyDialogListener;
import app.ui.presenter.LogoutDialogListener;
import app.util.ACache;
import app.util.DateUtils;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.util2.ResponseChecker;
import app.util2.RouteNavigator;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity;
import com.norvetec.baodian.mvp.ui.adapter.SprintPackageAdapter;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;
import com.norvetec.baodian.network.async.InitView;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SprintPackagePresenter extends BasePresenter2 implements CommonContract.Presenter, InitView, LifecycleObserver {
    /**
     * Parses the package response and keeps the parsed entries, which onSuccess and the click
     * handler both read through getChilds2.
     */
    public SprintPackagePresenter2 sprintModel;
    public RecyclerView recyclerView;
    public SprintPackageAdapter adapter;
    public SprintPackageActivity sprintPackageActivity;

    // 注入实例
    @Inject
    public Lazy<UserManager> appInfoProvider;
    @Inject
    public Lazy<FpPermissionManager> purchaseInfoProvider;
    @Inject
    public Lazy<ACache> preferenceProvider;

    /**
     * The inject call has to come before any tap, because the purchase dialogs and the tourist
     * check read the injected Lazy fields.
     */
    public SprintPackagePresenter(SprintPackageActivity activity) {
        super(activity);
        PageComponentImpl.builder().build().inject(this);
        sprintPackageActivity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    /**
     * Static accessor for a presenter's activity; it returns null once that presenter's onDestroy
     * has run.
     */
    public static SprintPackageActivity getActivity(SprintPackagePresenter instance) {
        return instance.sprintPackageActivity;
    }

    @Override
    public void netForView() {

    }

    @Override
    public void initUtil() {
        sprintModel = new SprintPackagePresenter2(sprintPackageActivity);
        adapter = new SprintPackageAdapter();
    }

    @Override
    public void findViews() {
        recyclerView = sprintPackageActivity.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(sprintPackageActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setViews() {
        sprintPackageActivity.showLoading2();
        // Request code 1 ties this call to the branches in doInBackground and onSuccess; loading
        // is shown here and dismissed once the request completes or fails.
        requestAsync(1);
    }

    @Override
    public void setListener() {
        // A new Intent is built on every tap, but only the first and fourth branches use it. A
        // flag outside the six cases leaves requestCode at -1, so no branch runs.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            // position indexes the model's list, so it has to line up with the list given to the
            // adapter in onSuccess, including any appended prepare-exam entry.
            String flag = sprintModel.getChilds2().get(position).getFlag();
            int requestCode = -1;
            switch (flag) {
                case "yhjf":
                    requestCode = 0;
                    break;
                case "jmdc":
                    requestCode = 1;
                    break;
                case "sjxc":
                    requestCode = 2;
                    break;
                case "jkzx":
                    requestCode = 3;
                    break;
                case "mzcp":
                    requestCode = 4;
                    break;
                case "PrepareExam":
                    requestCode = 5;
                    break;
            }

            switch (requestCode) {
                case 0:// 阅后即焚
                    // For a VIP user, a content value of 0 means the entry is not open yet, so a
                    // notice from getOpenHint is shown instead of the page. Non-VIP users get the
                    // purchase dialog for the "SprintPackage" key.
                    if (sprintPackageActivity.isVip()) {
                        if (sprintModel.getChilds2().get(position).getContent() != 0) {
                            intent.setClass(sprintPackageActivity, UltimateQuestionActivity.class);
                            intent.putExtra(sprintPackageActivity.getResources().getString(R.string.intent_tag_name), "阅后即焚");
                            sprintPackageActivity.startActivity(intent);
                        } else {
                            SlipDialog.getInstance().showOpenYhjfDialog(sprintPackageActivity,"阅后即焚",getOpenHint(sprintModel.getChilds2().get(position)));
                        }
                    } else {
                        String explain = purchaseInfoProvider.get().buildVersionNameText("SprintPackage");
                        String versionName = purchaseInfoProvider.get().getAppVersionName();
                        SlipDialog.getInstance().showBuyDialog(sprintPackageActivity, versionName, explain, "阅后即焚");
                    }
                    break;
                case 1:// 救命稻草(视频)
                    // Same VIP and content checks as the previous branch, with the video menu as
                    // the target.
                    if (sprintPackageActivity.isVip()) {
                        if (sprintModel.getChilds2().get(position).getContent() != 0) {
                            Intent nexI = new Intent();
                            nexI.setClass(sprintPackageActivity, VideoMenuActivity.class);
                            nexI.putExtra(sprintPackageActivity.getResources().getString(R.string.intent_tag_funName), "jmdc");
                            nexI.putExtra(sprintPackageActivity.getResources().getString(R.string.intent_tag_type), 5);
                            nexI.putExtra(sprintPackageActivity.getResources().getString(R.string.intent_tag_name), "救命稻草(视频)");
                            sprintPackageActivity.startActivity(nexI);
                        } else {
                            SlipDialog.getInstance().showOpenYhjfDialog(sprintPackageActivity,"救命稻草",getOpenHint(sprintModel.getChilds2().get(position)));
                        }
                    } else {
                        String explain = purchaseInfoProvider.get().buildVersionNameText("SprintPackage");
                        String versionName = purchaseInfoProvider.get().getAppVersionName();
                        SlipDialog.getInstance().showBuyDialog(sprintPackageActivity, versionName, explain, "救命稻草");
                    }

                    break;
                case 2:// 速记小抄
                    // Same checks again. The open path goes through the route navigator, with only
                    // the display name in the map.
                    if (sprintPackageActivity.isVip()) {
                        if (sprintModel.getChilds2().get(position).getContent() != 0) {
                            Map<String, String> map = new HashMap<>();
                            map.put(sprintPackageActivity.getResources().getString(R.string.intent_tag_name), "速记小抄");
                            RouteNavigator.INSTANCE.navigateToSixtyFraction(map);
                        } else {
                            SlipDialog.getInstance().showOpenYhjfDialog(sprintPackageActivity,"速记小抄",getOpenHint(sprintModel.getChilds2().get(position)));
                        }
                    } else {
                        String explain = purchaseInfoProvider.get().buildVersionNameText("SprintPackage");
                        String versionName = purchaseInfoProvider.get().getAppVersionName();
                        SlipDialog.getInstance().showBuyDialog(sprintPackageActivity, versionName, explain, "速记小抄");
                    }
                    break;
                case 3:// 就考这些
                    // This branch has no VIP check: the list page opens for everyone and receives
                    // the VIP status as an extra.
                    intent.setClass(sprintPackageActivity, CurrencyListActivity.class);
                    intent.putExtra(sprintPackageActivity.getResources().getString(R.string.intent_tag_tag), "SprintPackageActivity");
                    intent.putExtra(sprintPackageActivity.getResources().getString(R.string.intent_tag_name), "就考这些");
                    intent.putExtra(sprintPackageActivity.getResources().getString(R.string.intent_tag_isvip), sprintPackageActivity.isVip());
                    sprintPackageActivity.startActivity(intent);
                    break;
                case 4:// 每周测评
                    // Tourists are asked to log in first, whatever their VIP status. Only
                    // logged-in users reach the VIP and content checks.
                    if (appInfoProvider.get().isTourist()) {
                        SlipDialog.getInstance().showLoginMzcpDialog(sprintPackageActivity, "每周测评", new LogoutDialogListener(this));
                    } else {
                        if (sprintPackageActivity.isVip()) {
                            if (sprintModel.getChilds2().get(position).getContent() != 0) {
                                // The next-session time is reformatted with the given pattern and
                                // then passed on together with the name and type.
                                String time = DateUtils.isoToPattern(sprintModel.getChilds2().get(position).getNexttime(), "yyyy年MM月dd日HH:mm");
                                Map<String, String> maps = new HashMap<>();
                                maps.put(sprintPackageActivity.getResources().getString(R.string.intent_tag_name), "每周测评");
                                maps.put(sprintPackageActivity.getResources().getString(R.string.intent_tag_time), time);
                                maps.put(sprintPackageActivity.getResources().getString(R.string.intent_tag_type), "mzcp");
                                RouteNavigator.INSTANCE.navigateToWeekEvaluation(maps);
                            } else {
                                // This branch shows a fixed message rather than a hint from
                                // getOpenHint.
                                SlipDialog.getInstance().showOpenYhjfDialog(sprintPackageActivity,"每周测评","每周测评内容暂未开放");
                            }
                        } else {
                            // Non-VIP users get the weekly-evaluation purchase dialog, whose
                            // listener receives this presenter, instead of the generic buy dialog.
                            SlipDialog.getInstance().showBuyMzcpDialog(sprintPackageActivity, "每周测评", new BuyDialogListener(this));
                        }
                    }
                    break;
                case 5:// 考前狂背
                    // Unlike the other branches, access here depends on the entry's isShow flag,
                    // not on isVip. A hidden entry leads to the purchase dialog for the
                    // "PrepareExam" key.
                    if (!sprintModel.getChilds2().get(position).isShow()) {
                        String explain = purchaseInfoProvider.get().buildVersionNameText("PrepareExam");
                        String versionName = purchaseInfoProvider.get().getAppVersionName();
                        SlipDialog.getInstance().showBuyDialog(sprintPackageActivity, versionName, explain, "考前狂背");
                    } else {
                        // The initial capacity of 3 only sizes the map; it holds a single entry.
                        Map<String, String> map = new HashMap<>(3);
                        map.put(sprintPackageActivity.getResources().getString(R.string.intent_tag_name), "考前狂背");
                        RouteNavigator.INSTANCE.navigateToSixtyFraction(map);
                    }
                    break;
            }

        });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets a second call skip releasing a model that is already gone.
        if (sprintModel != null) {
            sprintModel.onDestroy();
        }
        sprintModel = null;
        adapter = null;
        recyclerView=null;
        sprintPackageActivity = null;
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        // Only request code 1 is handled here, fetching the package info for the model's app name;
        // any other code falls through to the base class.
        switch (requestCode) {
            case 1:
                return httpUtils.getKqccbInfo(sprintModel.getAppEName());
            default:
                return super.doInBackground(requestCode);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        switch (requestCode) {
            case 1:
                // result is the raw response string that doInBackground returned for code 1.
                if (result != null) {
                    String resultStr = (String) result;
                    // When the status is not OK, or the result is null, the list is not updated.
                    if (ResponseChecker.isStatusOk(resultStr)) {
                        sprintModel.parsePackage(resultStr);
                        List<SprintPackageInfoBean.DataBean.ChildsBean> beans = sprintModel.getChilds2();
                        // Package type 1 appends the activity's prepare-exam entry to the parsed
                        // list, so it shows as the last row.
                        if (sprintPackageActivity.getPackageType() == 1) {
                            beans.add(sprintPackageActivity.getPrepareExamItem());
                        }
                        adapter.setNewData(beans);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Loading is dismissed for every code-1 result, including a null or non-OK
                // response.
                sprintPackageActivity.dismissLoading();
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, int errorCode, Object msg) {
        // Whatever the request code, a failure dismisses loading and shows a network error dialog.
        sprintPackageActivity.dismissLoading();
        CustomAlertDialog dialog = new CustomAlertDialog(sprintPackageActivity);
        dialog.create().setMessage("网络好像不太给力啊~~~")
                .setPositiveButton("重新刷新", v -> {

                })
                .setNegativeButton("取消", v -> {

                })
                .show();
    }

    /**
     * 内容未开放时的提示语
     */
    private  String getOpenHint(SprintPackageInfoBean.DataBean.ChildsBean sprintPackage) {
        // A null entry gets a generic not-open hint.
        if (sprintPackage == null){
            return  "内容暂未开放";
        }
        StringBuilder builder=new StringBuilder();
        // With no open time, the hint uses the entry name up to the first full-width bracket, so
        // "速记小抄（精华）" gives "速记小抄内容暂未开放". A name without the bracket is used whole.
        if (sprintPackage.getOpentime() == null){
            String[] temp=sprintPackage.getName().split("（");
            builder.append(temp[0]);
            builder.append("内容暂未开放");
        }else {
            // With an open time, the hint gives the date from which content will be updated,
            // converted to a Chinese date by DateUtils.
            builder.append("内容将于");
            builder.append(DateUtils.isoToChineseDate(sprintPackage.getOpentime().toString()));
            builder.append("陆续更新");
        }

        return builder.toString();
    }
}
