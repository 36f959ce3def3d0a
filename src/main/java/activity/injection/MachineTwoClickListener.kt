/*
 * Handles clicks on Tangram cells shown by MachineTwoActivity, opening MachineThreeActivity when
 * the clicked view is the machine_two_btn button. The cell and position arguments are not read
 * here.
 */
package activity.injection

import android.content.Intent
import android.view.View

import com.tmall.wireless.tangram.structure.BaseCell

import com.tmall.wireless.tangram.support.SimpleClickSupport

import com.fenvatec.ksbao.caltevia.R
import com.fenvatec.ksbao.caltevia.view.MachineThreeActivity
import com.fenvatec.ksbao.caltevia.view.MachineTwoActivity

class MachineTwoClickListener(
    private val activity: MachineTwoActivity
) : SimpleClickSupport() {
    override fun defaultClick(targetView: View, cell: BaseCell<*>, position: Int) {
        super.defaultClick(targetView, cell, position)
        // The library's default click handling has already run, so a click on any other view ends
        // here with nothing else done.
        if (targetView.id == R.id.machine_two_btn) {
            val intent = Intent(activity, MachineThreeActivity::class.java)
            // The screen's id is passed under the key from the intent_tag_id resource,
            // which MachineThreeActivity is expected to read.
            intent.putExtra(
                activity.resources.getString(R.string.intent_tag_id),
                activity.id
            )
            activity.startActivity(intent)
        }
    }
}
