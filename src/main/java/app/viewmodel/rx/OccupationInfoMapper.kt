/*
 * Fetches occupation info as a string only when the tag is -1, which SubjectTypeResolver returns
 * when it cannot match a type; any other tag emits an empty string.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 科目类型未识别时获取职业信息
 */
internal class OccupationInfoMapper(val viewModel: MainViewModel) : Function<Int, Flowable<String>> {
    override fun apply(tag: Int): Flowable<String> {
        return if (tag != -1) Flowable.just("") else viewModel.repository.getOccupationInfo().flatMap(ResponseBodyToStringMapper)
    }
}
