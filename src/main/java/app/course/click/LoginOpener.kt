/*
 * Opens the login screen from the personal center, but only for tourist users. Reporting the click
 * comes before the launch, and non-tourists get neither.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.LoginActivity
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment
import app.util.StatisticsReporter
import app.util.UserManager
import io.reactivex.functions.Consumer

class LoginOpener<T>(val fragment: PersonalFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        if ((UserManager.getInstance()).isTourist()) {
            StatisticsReporter.getInstance()
                .reportClick(PersonalFragment.context(fragment), "", "登录-个人中心")
            val intent = Intent(PersonalFragment.context(fragment), LoginActivity::class.java)
            // The value 300 is stored as an Int extra, so the receiver must read it with an
            // integer getter.
            intent.putExtra(fragment.resources.getString(R.string.intent_tag_tag), 300)
            PersonalFragment.context(fragment).startActivity(intent)
        }
    }
}
