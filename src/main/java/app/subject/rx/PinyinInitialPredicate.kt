/*
 * Rx filter keeping entries whose pinYinName contains "#" followed by the initial in upper case.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.functions.Predicate
import app.log.Logger
import java.util.Locale

class PinyinInitialPredicate(private val initial: String) : Predicate<FinalClassBean.DataBean> {
    override fun test(it: FinalClassBean.DataBean): Boolean {
        // The upper-casing uses the default locale; for initial "z" this looks for "#Z".
        if (it.pinYinName.contains("#${initial.uppercase(Locale.getDefault())}")) {
            // Only matching entries are logged.
            Logger.log(it.pinYinName)
            return true
        }
        return false
    }
}
