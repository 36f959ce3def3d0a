/*
 * Opens LiveListActivity on click. The Intent takes the owner fragment's context, and the fragment
 * itself starts it.
 */
package app.course.click

import android.content.Intent
import android.view.View
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveListActivity

// 直播点击
class LiveListClickListener(
    private val owner: HomeLiveDialogObserver<*>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(owner.fragment.context, LiveListActivity::class.java)
        owner.fragment.startActivity(intent)
    }
}
