/*
 * Offers the orientation test in a titled confirm dialog only when the observed value is true and
 * AppConfig.enablePush is on; false, null or a disabled flag do nothing. Both button listeners
 * receive this observer and read its bean and fragment.
 */
package app.course.click

import androidx.lifecycle.Observer
import app.config2.AppConfig
import app.ui.dialog.AppDialogs
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class OrientationPromptObserver(
    val bean: MainUiBean,
    val fragment: HomeFragment,
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        if (it == true) {
            if (AppConfig.enablePush) {
                AppDialogs.showTitledConfirmDialog(
                    fragment.context,
                    "学习开始前我们将对您进行一个学习水平定位测试",
                    "预测考试通过率,定位学习水平",
                    "开始测试", OrientationStartClickListener(this),
                    "下次再说", OrientationLaterClickListener(this)
                )
            }
        }
    }
}
