/*
 * RxJava predicate that passes a SeizeSixtyTwoBean only when its status equals 200. Any other
 * value is dropped.
 */
package app.di.injectors

import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean
import io.reactivex.functions.Predicate

class SeizeSixtyTwoSuccessFilter : Predicate<SeizeSixtyTwoBean> {

    override fun test(it: SeizeSixtyTwoBean): Boolean {
        return it.status == 200
    }

    companion object {
        val instance = SeizeSixtyTwoSuccessFilter()
    }

}
