/*
 * Shows the home pop-up advertisement dialog when advertisement data arrives. Guards check the
 * data's shape, the view model's show flag, AppConfig.autoUpdate and the dismissal cache, and the
 * show flag is cleared before the dialog opens. The dialog's three callbacks report clicks, jump
 * to the ad's target, track the don't-remind checkbox in a local flag, and on close may store the
 * ad's key in the cache.
 */
package app.course.click

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.Observer
import app.config2.AppConfig
import app.ui.callback.CheckBoxCallback
import app.ui.callback.ViewClickCallback
import app.util.KtIdentifierCache
import app.util.StatisticsReporter
import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import com.norvetec.baodian.mvp.ui.views.SlipDialog

class HomeAdObserver<T>(val fragment: HomeFragment) : Observer<AdvertisementBeans> {
    override fun onChanged(t: AdvertisementBeans?) {
        // Only data whose type is exactly "HomePopUp" and whose map holds a non-null bean under
        // that type is handled; anything else returns without effect.
        if (t == null
            || t.adsBeans == null
            || "HomePopUp" != t.getType()
            || !t.adsBeans.containsKey(t.getType())
            || t.adsBeans.get(t.getType()) == null
        ) {
            return
        }
        if (!HomeFragment.viewModel(fragment).uiData.value!!.isShowAdvertisementHome || !AppConfig.autoUpdate) {
            return
        }
        val bean = t.adsBeans.get(t.getType())!!
        // The lookup key is the type followed by the bean id; for example, type "HomePopUp" with
        // id 12 gives "HomePopUp12".
        if (KtIdentifierCache.containsValue("advertisementDl", t.getType() + bean.getId())) {
            return
        }
        // The flag is cleared before the dialog shows, so later emissions stop at the guard above
        // until something sets it back to true.
        HomeFragment.viewModel(fragment).uiData.value!!.isShowAdvertisementHome = false
        // Captured by the checkbox and close callbacks, it holds the checkbox's most recent
        // checked state.
        var flag = false
        SlipDialog.getInstance().showAdvertisementNewDialog(
            HomeFragment.context(fragment),
            bean.imgUrl,
            bean.noTipsType,
            bean.clickType,
            object : ViewClickCallback {
                override fun onViewClick(view: View) {
                    StatisticsReporter.getInstance().reportClick(
                        HomeFragment.context(fragment),
                        "首页",
                        bean.sign + "-弹窗（进入）"
                    )
                    HomeFragment.context(fragment).advertisementJump(bean)
                }
            },
            object : CheckBoxCallback {
                override fun onCheckedView(parent: View, clickView: CheckBox) {
                    StatisticsReporter.getInstance().reportClick(
                        HomeFragment.context(fragment),
                        "首页",
                        bean.sign + "-弹窗（不再提示）"
                    )
                    flag = clickView.isChecked
                }
            },
            object : ViewClickCallback {
                override fun onViewClick(view: View) {
                    StatisticsReporter.getInstance().reportClick(
                        HomeFragment.context(fragment),
                        "首页",
                        bean.sign + "-弹窗（关闭）"
                    )
                    // With noTipsType 0 the ad is recorded on every close; otherwise it is
                    // recorded only if the box was checked when the dialog closed. The stored
                    // value carries a trailing comma.
                    if (bean.noTipsType == 0) {
                        KtIdentifierCache.storeValue("advertisementDl", t.getType() + bean.getId() + ",")
                    } else if (flag) {
                        KtIdentifierCache.storeValue("advertisementDl", t.getType() + bean.getId() + ",")
                    }
                }
            }
        )
    }
}
