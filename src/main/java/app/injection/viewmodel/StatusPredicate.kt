/*
 * Passes only responses with status 200; any other status drops the response and shows an alert
 * whose confirm button finishes the screen.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.meldaro.model.entity.SixtyFractionBean
import com.fenvatec.ksbao.meldaro.viewmodel.SixtyFractionViewModel
import io.reactivex.functions.Predicate

class StatusPredicate(val model: SixtyFractionViewModel) : Predicate<SixtyFractionBean> {
    override fun test(it: SixtyFractionBean): Boolean {
        return if (it.status == 200) {
            true
        } else {
            CustomAlertDialog(model.context).create().setMessage("正在筹备中").setPositiveButton("确认",CloseClickListener(this)).show()
            false
        }
    }
}
