/*
 * Routes a click on a study-plan item. Access is granted when the item has no module key, allows
 * trial, or the user's permission string contains the key; otherwise a buy dialog is shown.
 * Granted SprintPackage items with sub-function sjxc or yhjf first check their JM bean and show an
 * open-time dialog while its content is 0. Granted items then go to one of two routes by key, or
 * fall back to the item's own intent.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import app.util.FpPermissionManager;
import app.util.UserManager;
import app.util2.RouteNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanItemClickListener2 implements View.OnClickListener {

    private final PlanListAdapter adapter;
    private final List<DaysPlanListBean.PlanItemContent> items;
    private final int position;

    public PlanItemClickListener2(PlanListAdapter adapter, List<DaysPlanListBean.PlanItemContent> items, int position) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Guards against a null list or a position that no longer exists, e.g. position 3 in a
        // two-item list.
        if (items == null || items.size() <= position) return;

        //第一参：模块标识；
        //第二个参数：模块名称；
        //第三个参数：是否可以试听；
        String keycode = items.get(position).getFuncions();
        String funcionsName = items.get(position).getFuncionsName();
        boolean canTry = items.get(position).isCanTry();
        String subfun=items.get(position).getSubFun();

        // Permission is a substring test on the stored string, so a key "A" also matches a
        // permission string "AB".
        if (StringUtils.isEmpty(keycode) || canTry ||
                (!StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) &&
                        UserManager.getInstance().getFpPermission().contains(keycode))) {

            if ("SprintPackage".equals(keycode) && "sjxc".equals(subfun)) {

                SprintPackageInfoBean.DataBean.ChildsBean jmBean = items.get(position).getJMBean();

                // A missing JM bean ends the click with no dialog and no navigation.
                if (jmBean == null) return;

                // Content 0 shows the dialog with the bean name and a message built from its open
                // time, and stops before navigation.
                if (jmBean.getContent() == 0) {
                    SlipDialog.getInstance().showOpenYhjfDialog(PlanListAdapter.getSprintDialogContext(adapter),
                            jmBean.getName(), PlanListAdapter.getToastMessage(adapter, jmBean.getOpentime()));
                    return;
                }

            } else if ("SprintPackage".equals(keycode) && "yhjf".equals(subfun)) {
                SprintPackageInfoBean.DataBean.ChildsBean jmBean = items.get(position).getJMBean();

                if (jmBean == null) return;

                // Same check as for sjxc, but the dialog uses the adapter's yhjf dialog context.
                if (jmBean.getContent() == 0) {
                    SlipDialog.getInstance().showOpenYhjfDialog(PlanListAdapter.getYhjfDialogContext(adapter),
                            jmBean.getName(), PlanListAdapter.getToastMessage(adapter, jmBean.getOpentime()));
                    return;
                }
            }


            // Only sjxc has its own route; a yhjf item that passed the check falls through to the
            // intent branch below.
            if ("SprintPackage".equals(keycode) && "sjxc".equals(subfun)) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", "秒夺60分秘笈");
                RouteNavigator.INSTANCE.navigateToSixtyFraction(map);
            } else if ("YMLJPVideo".equals(keycode) || "YMLJPTest".equals(keycode)) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", items.get(position).getFuncionsName());
                RouteNavigator.INSTANCE.navigateToSimulationOne(map);
            } else {
                // Launches only when the intent names a target class.
                Intent intent = items.get(position).getGoIntent();
                if (intent != null && intent.getComponent() != null && !StringUtils.isEmpty(intent.getComponent().getClassName())) {
                    PlanListAdapter.getLaunchContext(adapter).startActivity(intent);
                }
            }

        } else {

            //视频未购买但已购买对应试题时，同样进入
            if ("YMLJPVideo".equals(keycode) && !StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) && UserManager.getInstance().getFpPermission().contains("YMLJPTest")) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", items.get(position).getFuncionsName());
                RouteNavigator.INSTANCE.navigateToSimulationOne(map);
            }

            // Reached only with a non-empty key, since an empty key is always granted above.
            String versionText = FpPermissionManager.getInstance()
                    .buildVersionNameText(keycode);

            String appVersionName = FpPermissionManager.getInstance().getAppVersionName();


            SlipDialog.getInstance().showBuyDialog(PlanListAdapter.getAdapterContext(adapter),
                    appVersionName,
                    versionText,
                    funcionsName
            );
        }
    }
}
