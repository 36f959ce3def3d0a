/*
 * Handles the result of a function-point open check on the question page. A successful result
 * either shows an opening dialog or launches UltimateQuestionActivity from the fragment's main
 * activity. The caller supplies a prepared Intent, and this consumer completes it with the target
 * class and the function point's name before starting it.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.functions.Consumer

class QuestionFunPointConsumer(
    private val owner: QuestionListClickListener,
    private val intent: Intent,
    private val funPoint: FunPointUiBean
) : Consumer<fPointOpenBean> {

    override fun accept(fPoint: fPointOpenBean) {
        // Any status other than 200 ends here with no dialog and no navigation.
        if (200 != fPoint.status) {
            return
        }
        val childBean = owner.fragment.viewModel.findAvailableChild(fPoint.data.childs)
        // A null child, or one whose content is 0, shows the dialog instead of navigating.
        // getHintInfo receives the same possibly-null child to build the dialog's hint text.
        if (childBean == null || childBean.content == 0) {
            SlipDialog.getInstance().showOpenYhjfDialog(
                owner.fragment.mainActivity, funPoint.name.get(),
                owner.fragment.viewModel.getHintInfo(childBean)
            )
        } else {
            intent.setClass(owner.fragment.mainActivity, UltimateQuestionActivity::class.java)
            intent.putExtra(
                owner.fragment.mainActivity.resources.getString(R.string.intent_tag_name),
                funPoint.name.get()
            )
            owner.fragment.mainActivity.startActivity(intent)
        }
    }

}
