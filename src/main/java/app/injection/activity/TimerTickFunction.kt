/*
 * Writes each timer tick plus one into the elapsed-time LiveData, so tick 0 shows 1, and passes
 * the tick on unchanged.
 */
package app.injection.activity

import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity
import io.reactivex.Observable
import io.reactivex.functions.Function

class TimerTickFunction(private val owner: FractionTwoActivity) : Function<Long, Observable<Long>> {
    override fun apply(it: Long): Observable<Long> {
        owner.viewModel.uiData.time.value = it + 1 // 手动往右偏一秒
        return Observable.just(it)
    }
}
