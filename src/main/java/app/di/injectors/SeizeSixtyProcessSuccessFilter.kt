/*
 * RxJava predicate that passes a SeizeSixtyProcessBean only when its status equals exactly 200,
 * discarding failure replies without raising errors.
 */
package app.di.injectors

import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyProcessBean
import io.reactivex.functions.Predicate

class SeizeSixtyProcessSuccessFilter : Predicate<SeizeSixtyProcessBean> {

    override fun test(it: SeizeSixtyProcessBean): Boolean {
        return it.status == 200
    }

    companion object {
        val instance = SeizeSixtyProcessSuccessFilter()
    }

}
