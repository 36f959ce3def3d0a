/*
 * When any non-null string is emitted, opens MainActivity and finishes the guide so Back does not
 * return to it; the string itself is never read.
 */
package app.ui.listener3

import android.content.Intent
import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.GuideActivity
import com.norvetec.baodian.mvp.ui.activity.MainActivity

class GuideActivityNavigateObserver(val activity: GuideActivity)
    : Observer<String> {
    override fun onChanged(t: String?) {
        if (t != null) {
            //跳转到主界面
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
