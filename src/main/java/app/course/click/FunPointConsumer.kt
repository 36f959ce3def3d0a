/*
 * Handles the response to opening a fun point. On status 200 it asks the view model for an
 * available child. If there is one with nonzero content, it starts UltimateQuestionActivity and
 * passes the fun point's name. Otherwise it shows a dialog with hint info for that child. Any
 * other status does nothing.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.functions.Consumer

class FunPointConsumer<T>(val parent: HomeItemClickListener, val intent: Intent, val funPoint: FunPointUiBean): Consumer<fPointOpenBean> {

    override fun accept(t: fPointOpenBean) {
        if (200 == t.status) {
            val child=parent.fragment.viewModel.findAvailableChild(t.data.getChilds())
            // A child whose content is 0 is treated the same as having no child, so it also leads
            // to the dialog.
            if (null != child && (0 != child.content)) {
                // The caller's intent is reused and only its target class is set here, so any
                // extras it already holds are sent along.
                intent.setClass(parent.fragment.mainActivity, UltimateQuestionActivity::class.java)
                intent.putExtra(
                    parent.fragment.mainActivity.getResources().getString(R.string.intent_tag_name),
                    funPoint.name.get()
                )
                parent.fragment.mainActivity.startActivity(intent)
            } else {
                // child may be null here, so getHintInfo receives a null child when none is available.
                SlipDialog.getInstance().showOpenYhjfDialog(
                    parent.fragment.mainActivity, funPoint.name.get(),
                    parent.fragment.viewModel.getHintInfo(child)
                )
            }
        }
    }

}
