/*
 * RxJava predicate that keeps a RememberQuestionBean only when its status equals 200 and silently
 * drops every other status.
 */
package app.di.injectors

import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean
import io.reactivex.functions.Predicate

class RememberQuestionSuccessFilter : Predicate<RememberQuestionBean> {

    override fun test(it: RememberQuestionBean): Boolean {
        return it.status == 200
    }

    companion object {
        val instance = RememberQuestionSuccessFilter()
    }

}
