/*
 * Logs each AstatusBean's status and passes it only when the status equals 200, so a 201 bean like
 * AgreementSubmitFunction's is dropped.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.AstatusBean
import io.reactivex.functions.Predicate
import timber.log.Timber

class SuccessStatusFilter private constructor() : Predicate<AstatusBean> {
    override fun test(it: AstatusBean): Boolean {
        Timber.e("---协议--dd-${it.status}")
        return it.status == 200
    }

    companion object {
        val instance = SuccessStatusFilter()
    }
}
