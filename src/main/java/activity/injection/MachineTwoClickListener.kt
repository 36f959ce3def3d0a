package activity.injection

import android.content.Intent
import android.view.View

import c.z.b.a.f.a_2

import c.z.b.a.g.B

import com.fenvatec.ksbao.caltevia.R
import com.fenvatec.ksbao.caltevia.view.MachineThreeActivity
import com.fenvatec.ksbao.caltevia.view.MachineTwoActivity

class MachineTwoClickListener(
    private val activity: MachineTwoActivity
) : B() {
    /**
     * The base handler always runs first. Only machine_two_btn opens the next screen.
     */
    override fun a(targetView: View, cell: a_2<*>, position: Int) {
        super.a(targetView, cell, position)
        if (targetView.id == R.id.machine_two_btn) {
            val intent = Intent(MachineTwoActivity.getActivity(activity), MachineThreeActivity::class.java)
            // The value from initView() is passed under the key from the intent_tag_id resource,
            // which MachineThreeActivity is expected to read.
            intent.putExtra(
                MachineTwoActivity.getActivity(activity).resources.getString(R.string.intent_tag_id),
                activity.initView()
            )
            activity.startActivity(intent)
        }
    }
}
