/*
 * Reads the key, display name, try flag and sub-function from the PlanItemContent at position,
 * then takes either the open path or the purchase path. On the open path, a sprint-package check
 * or an availability query runs before navigation. Of these, only a missing JM bean or jmdc
 * content 0 stops the navigation. Dialog and launch contexts come from static PlanListAdapter
 * accessors for the held adapter.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import app.manager.ActivityStackManager;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.util2.RouteNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 学习计划每项的功能点击路由。
 * <p>
 * 点击子项时根据内容 key 分发逻辑：
 * <ul>
 *   <li>无权限且不可体验：展示购买弹窗</li>
 *   <li>SprintPackage + jmdc：内容未开放时提示开放时间</li>
 *   <li>zdaljjk / gpkdcck / msqtfdk：订阅 RxJava Observer 检查是否有内容，未开放则提示</li>
 *   <li>YMLJPVideo / YMLJPTest：交给 RouteNavigator 处理</li>
 *   <li>其余：直接执行功能 Intent 跳转</li>
 * </ul>
 * </p>
 */
public class PlanItemClickListener implements View.OnClickListener {

    public final PlanListAdapter adapter;
    /**
     * Raw list; every element read here is cast to DaysPlanListBean.PlanItemContent.
     */
    public final List items;
    public final int position;

    public PlanItemClickListener(PlanListAdapter adapter, List items, int position) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Positions past the end are ignored; for example, position 3 with two items does nothing.
        if (items == null || items.size() <= position) return;

        String key = ((DaysPlanListBean.PlanItemContent) items.get(position)).getFuncions();
        String funcName = ((DaysPlanListBean.PlanItemContent) items.get(position)).getFuncionsName();
        boolean canTry = ((DaysPlanListBean.PlanItemContent) items.get(position)).isCanTry();
        String subFun = ((DaysPlanListBean.PlanItemContent) items.get(position)).getSubFun();

        // 可体验或已有权限
        if (StringUtils.isEmpty(key) || canTry
                || (!StringUtils.isEmpty(UserManager.getInstance().getFpPermission())
                && UserManager.getInstance().getFpPermission().contains(key))) {

            // 冲刺包 jmdc 内容未开放时提示开放时间
            if ("SprintPackage".equals(key) && "jmdc".equals(subFun)) {
                // Only subject types 1 and 2 get the opening-time check; other types go on to
                // navigation.
                int st = UserManager.getInstance().getSubjectType();
                if (st == 1 || st == 2) {
                    SprintPackageInfoBean.DataBean.ChildsBean bean = ((DaysPlanListBean.PlanItemContent) items.get(position)).getJMBean();
                    // Without a JM bean, the click is dropped.
                    if (bean == null) return;
                    // Content 0 shows the bean's name and its open time as formatted by the
                    // adapter, and skips navigation. Any other value goes on to the Intent.
                    if (bean.getContent() == 0) {
                        SlipDialog.getInstance().showOpenYhjfDialog(PlanListAdapter.getSprintDialogContext(adapter), bean.getName(), PlanListAdapter.getOpenTimeText(adapter, bean.getOpentime()));
                        return;
                    }
                }
            } else if ("zdaljjk".equals(key) || "gpkdcck".equals(key) || "msqtfdk".equals(key)) {
                // The query runs on the io scheduler and reports on the main thread through
                // OpenStatusObserver. This method does not wait for it and continues to the Intent
                // launch below, so navigation starts before its dialog can appear.
                new CommonHttpUtils(ActivityStackManager.getInstance().getCurrentActivity())
                        .getHasContent(key)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OpenStatusObserver(this, funcName));
            }

            // YMLJPVideo / YMLJPTest 交给 RouteNavigator 处理
            if ("YMLJPVideo".equals(key) || "YMLJPTest".equals(key)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", funcName);
                RouteNavigator.INSTANCE.navigateToSimulationOne(map);
            } else {
                // 执行功能 Intent 跳转
                Intent intent = ((DaysPlanListBean.PlanItemContent) items.get(position)).getGoIntent();
                // A missing Intent, component or class name turns the click into a no-op rather
                // than a failing startActivity.
                if (intent == null || intent.getComponent() == null
                        || StringUtils.isEmpty(intent.getComponent().getClassName())) {
                    return;
                }
                PlanListAdapter.getLaunchContext(adapter).startActivity(intent);
            }
        } else {
            // Permission checks here and in the open test use contains on the whole permission
            // string, so a key matches any substring. A YMLJPVideo item with YMLJPTest permission
            // navigates and then still reaches the purchase dialog below.
            if ("YMLJPVideo".equals(key) && !StringUtils.isEmpty(UserManager.getInstance().getFpPermission())
                    && UserManager.getInstance().getFpPermission().contains("YMLJPTest")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", funcName);
                RouteNavigator.INSTANCE.navigateToSimulationOne(map);
            }
            // 无权限、不可体验 → 弹出购买窗口
            FpPermissionManager fpm = FpPermissionManager.getInstance();
            // The version text built for this key is shown next to the installed app version.
            String versionName = fpm.buildVersionNameText(key);
            String currentVersion = fpm.getAppVersionName();
            SlipDialog.getInstance().showBuyDialog(PlanListAdapter.getBuyDialogContext(adapter), currentVersion, versionName, funcName);
        }
    }

}
