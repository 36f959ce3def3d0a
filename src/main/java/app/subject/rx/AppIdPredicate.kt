/*
 * Serves as an Rx filter that passes only ArBean items whose appID equals the appId given when the
 * predicate was built.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean.DataBean.ArBean
import io.reactivex.functions.Predicate

/**
 * 判断科目的 appID 是否与目标匹配
 */
class AppIdPredicate(private val appId: Int) : Predicate<ArBean> {

    override fun test(it: ArBean): Boolean {
        return it.appID == appId
    }
}
