package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import io.reactivex.functions.Predicate

/**
 * Rx filter that keeps only ArBean entries whose appID equals the appId given at construction.
 */
class ArAppIdPredicate(private val appId: Int) : Predicate<SubjectInfoBean.DataBean.ArBean> {
    override fun test(it: SubjectInfoBean.DataBean.ArBean): Boolean {
        return it.appID == appId
    }
}
