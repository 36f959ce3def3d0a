/*
 * Opens the personal information screen, but only for users who are not tourists; for tourists a
 * click does nothing. The emitted Unit value is ignored.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment
import app.util.UserManager
import io.reactivex.functions.Consumer

class PersonalInfoOpener<T>(val fragment: PersonalFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        if (!(UserManager.getInstance()).isTourist()) {
            val intent = Intent(PersonalFragment.context(fragment), Personal_informationActivity::class.java)
            PersonalFragment.context(fragment).startActivity(intent)
        }
    }
}
