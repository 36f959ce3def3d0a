package activity.injection

import android.content.Intent
import android.view.View

import com.tmall.wireless.tangram.structure.BaseCell

import com.tmall.wireless.tangram.support.SimpleClickSupport

import com.fenvatec.ksbao.caltevia.R
import com.fenvatec.ksbao.caltevia.view.MachineAnswerActivity
import com.fenvatec.ksbao.caltevia.view.MachineThreeActivity

class MachineThreeClickListener(
    private val activity: MachineThreeActivity
) : SimpleClickSupport() {
    /**
     * The base handler runs first. After that, only taps on mixed_container are acted on.
     */
    override fun defaultClick(targetView: View, cell: BaseCell<*>, position: Int) {
        super.defaultClick(targetView, cell, position)
        if (targetView.id == R.id.mixed_container) {
            // The action is chosen by the cell's text: 重新登录 closes this screen, and 开始考试 opens the
            // answer screen. Any other text does nothing.
            val dbResult = cell.optStringParam("text")
            if (dbResult == "重新登录") {
                activity.finish()
            } else if (dbResult == "开始考试") {
                val intent = Intent(activity, MachineAnswerActivity::class.java)
                // The extra key comes from the intent_tag_id string resource and the value is this
                // screen's id, so the receiving screen must read the same key.
                intent.putExtra(
                    activity.resources.getString(R.string.intent_tag_id),
                    activity.id
                )
                activity.startActivity(intent)
            }
        }
    }
}
