/*
 * Handles taps on the course detail list. Each tap maps the adapter position to an item bean held
 * by the CourseDetailsPayBean singleton and posts a click-tracking record. It then either opens a
 * purchase dialog or, when access is allowed, runs checks per function code and starts the item's
 * intent. Access is allowed when the item permits a trial or the user's permission string contains
 * the item's VIP code. Some codes stop early when their entry in the buy layout's function map is
 * missing or zero, and a few load menus asynchronously through the owner's page helper.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import app.ui.listener.OnItemClickListener2;
import app.util.FpPermissionManager;
import app.util.AppActionsKt;
import app.util.UserManager;

import com.google.gson.Gson;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.CourseDetailsItemBean;
import com.norvetec.baodian.entity.CourseDetailsPayBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 点击课程详情列表的点击事件
 */
public class CourseItemClickListener implements OnItemClickListener2 {

    public final CoursePayPresenter owner;

    public CourseItemClickListener(CoursePayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The first five positions become negative and are ignored below; a tap at position 7 maps
        // to itemBeans[2].
        position = position - 5; // item index is the clicked position minus 5
        Timber.e(position + "-position---" + (position + 5));
        List<CourseDetailsItemBean> itemBeans =  CourseDetailsPayBean.getInstance().getDataBean().getItemBeans();
        PriceListBean buyLayoutBean = CourseDetailsPayBean.getInstance().getBuyLayoutBean();
        // Function data from the buy layout, looked up by function code in the access-allowed
        // branch.
        Map<String, Object> map = buyLayoutBean.getFunctionData();

        if (position > -1) {
            // A null itemBeans, or a position past its end, does nothing.
            if (itemBeans != null && itemBeans.size() > position) {
                CourseDetailsItemBean itemBean = itemBeans.get(position);
                boolean isCanTry = itemBean.isCanTry();
                String funtionVip = itemBean.getFunctionVip();
                String functionCode = itemBean.getFunctionCode();
                String functionName = itemBean.getFunctionName();

                Timber.e(funtionVip + "--permission-" + UserManager.getInstance().getFpPermission());
                Map<String,String> stringMap = new HashMap<>();
                stringMap.put("userID",String.valueOf(UserManager.getInstance().getUserID()));
                stringMap.put("appID",String.valueOf(UserManager.getInstance().getAppID()));
                stringMap.put("type",itemBean.getType());
                // Sent for every tap that maps to a bean, before any access check, with user ID,
                // app ID and item type.
                AppActionsKt.postBuryingPoint( CoursePayPresenter.getActivity(owner),"https://stats.example/api/videocount/userclick",stringMap);

                Intent goIntent = itemBean.getGoIntent();
                // Blocked when no trial is allowed and the permission string is empty or lacks the
                // item's VIP code; contains is a substring match.
                if (!isCanTry && (StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) || !UserManager.getInstance().getFpPermission().contains(funtionVip))) {
                    // One exception: a YMLJPVideo item opens directly when the permissions contain
                    // YMLJPTest and the bean has an intent.
                    if ("YMLJPVideo".equals(funtionVip)) {
                        if (!StringUtils.isEmpty(UserManager.getInstance().getFpPermission())) {
                            String fpPermission = UserManager.getInstance().getFpPermission();
                            if (fpPermission.contains("YMLJPTest") && goIntent != null) {
                                CoursePayPresenter.getActivity(owner).startActivity(goIntent);
                                return;
                            }
                        }
                    }

                    // The purchase intent carries the whole buy layout as Gson JSON under data and
                    // is handed to the slip dialog with the app and version names.
                    String appName = FpPermissionManager.getInstance().getAppVersionName();
                    String verName = buyLayoutBean.getVerName();
                    Intent intent = new Intent(CoursePayPresenter.getActivity(owner), BuyDetailsActivity.class);
                    Gson gson = new Gson();
                    String json = gson.toJson(buyLayoutBean);
                    intent.putExtra("data",json);
                    // 跳转到指定购买页面
                    SlipDialog.getInstance().showBuyDialogCourse( CoursePayPresenter.getActivity(owner), appName, verName, intent);
                } else {
                    // For jmdc, sjxc and yhjf, a missing map entry or a content of 0 returns
                    // without starting goIntent.
                    if ("jmdc".equals(functionCode)) {
                        SprintPackageInfoBean.DataBean.ChildsBean childsBean = (SprintPackageInfoBean.DataBean.ChildsBean) map.get("jmdc");
                        if (childsBean == null || childsBean.getContent() == 0) {
                            return;
                        }
                    } else if ("sjxc".equals(functionCode)) {
                        SprintPackageInfoBean.DataBean.ChildsBean childsBean = (SprintPackageInfoBean.DataBean.ChildsBean) map.get("sjxc");
                        if (childsBean == null || childsBean.getContent() == 0) {
                            return;
                        }

                    } else if ("yhjf".equals(functionCode)) {
                        SprintPackageInfoBean.DataBean.ChildsBean childsBean = (SprintPackageInfoBean.DataBean.ChildsBean) map.get("yhjf");
                        if (childsBean == null || childsBean.getContent() == 0) {
                            return;
                        }

                    } else if ("DoubleTeacher".equals(functionCode)) {
                        // With no verList the not-open dialog is shown. The first two named
                        // versions get an alert and the next two the not-open dialog, each
                        // returning; any other version falls through to goIntent.
                        List<String> verList = (List<String>) map.get("verList");
                        if (verList == null) {
                            SlipDialog.getInstance().showOpenDialog( CoursePayPresenter.getActivity(owner),functionName,functionName,"暂未开放 敬请期待...");
                            return;
                        } else {
                            if (verList.contains("专属私教协议班") || verList.contains("专属私教强化班")) {
                                CustomAlertDialog alertDialog = new CustomAlertDialog( CoursePayPresenter.getActivity(owner));
                                alertDialog.create()
                                        .setMessage("该课程将由班主任联系您进行观看学习")
                                        .setPositiveButton( CoursePayPresenter.getActivity(owner).getResources().getString(R.string.alivc_dialog_sure), new PlaceholderClickListener2(this))
                                        .show();
                                return;
                            } else if (verList.contains("专项提分班") || verList.contains("全程特惠班")) {
                                SlipDialog.getInstance().showOpenDialog( CoursePayPresenter.getActivity(owner),functionName,functionName,"暂未开放 敬请期待...");
                                return;
                            }
                        }
                    }else if ("zdaljjk".equals(functionCode)||"gpkdcck".equals(functionCode)){
                        // Menus load on the IO scheduler and the callbacks run on the main thread;
                        // the Disposable goes into the owner's container. These branches do not
                        // return, so goIntent below is still started when present.
                        Disposable subscribe = CoursePayPresenter.getPageHelper(owner).loadMenus(functionCode)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new OpenDialogConsumer(this, functionName), new PayErrorConsumer(this, functionName));
                        CoursePayPresenter.getDisposables(owner).add(subscribe);

                    } else if ("msqtfdk".equals(functionCode)){
                        Disposable subscribe = CoursePayPresenter.getPageHelper(owner).loadMenus(functionCode)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new OpenDialogConsumer(this, functionName), new PayErrorConsumer(this, functionName));
                        CoursePayPresenter.getDisposables(owner).add(subscribe);
                    }

                    // Reached by every allowed item that did not return above; a null intent opens
                    // nothing.
                    if (goIntent != null) {
                        CoursePayPresenter.getActivity(owner).startActivity(goIntent);
                    }
                }
            }
        }
    }
}
