/*
 * Shows the titled orientation test prompt. Both buttons receive this observer, which lets them
 * reach the bean and the fragment.
 */
package app.course.click

import androidx.lifecycle.Observer
import app.config2.AppConfig
import app.ui.dialog.AppDialogs
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class OrientationTestObserver2(
    val bean: MainUiBean,
    val fragment: QuestionFragment
) : Observer<Boolean> {

    override fun onChanged(it: Boolean?) {
        // The dialog needs all three conditions: a non-null value, a true value, and
        // AppConfig.enablePush switched on.
        if (it != null && it && AppConfig.enablePush) {
            AppDialogs.showTitledConfirmDialog(
                fragment.mainActivity,
                "学习开始前我们将对您进行一个学习水平定位测试",
                "预测考试通过率,定位学习水平",
                "开始测试",
                OrientationTestStartClick(this),
                "下次再说",
                OrientationTestSkipClick(this)
            )
        }
    }
}
