/*
 * Decides whether the sprint flag applies after a paid check: false passes straight through, while
 * true triggers a sprint-config request whose answer SprintFlagMapper reduces to one Boolean.
 */
package app.presenter

import app.util.UserManager

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlin.jvm.internal.Ref

/// 冲刺配置的查询逻辑
///
/// 1. 输入为 true 时，查询冲刺配置，看是否有对应的Flag
/// 2. 输入为 false 时，直接返回 false
class SprintConfigQuery(private val owner: VideoMenuViewModel2) : Function<Boolean, Observable<Boolean>> {

    override fun apply(paid: Boolean): Observable<Boolean> {
        // The ref starts at paid, but SprintFlagMapper resets it to false before scanning, so on
        // the network path the result depends only on the response.
        val flagRef = Ref.BooleanRef()
        flagRef.element = paid
        return if (paid) {
            val params = HashMap<String, String>()
            val appENameStr = UserManager.getInstance().appEName
            params["appEName"] = appENameStr

            owner.netWorkManager.getSprintPackageInfoTwo("https://service.example/api/research/getSprintConfig",params)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .flatMap(SprintFlagMapper(flagRef))
        } else {
            Observable.just(flagRef.element)
        }
    }
}
