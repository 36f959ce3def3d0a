/*
 * Click handler that replaces FractionThreeActivity with SixtyFractionActivity and carries the
 * title over in an extra whose key is read from string resources.
 */
package app.injection.activity

import android.content.Intent
import android.view.View
import com.fenvatec.ksbao.meldaro.R
import com.fenvatec.ksbao.meldaro.view.FractionThreeActivity
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity

class OpenSixtyClickListener(private val activity: FractionThreeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, SixtyFractionActivity::class.java)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_name), activity.titleName) // 考点名称
        activity.startActivity(intent)
        // Finishing here takes this screen off the back stack.
        activity.finish()
    }
}
