/*
 * Turns a list of ids into a single id parameter and returns the repository's Flowable for that
 * request.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.LiveTwoData
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

/** 用 id 列表请求 [LiveTwoData]. */
class LiveTwoFunction(
        @JvmField val viewModel: MainViewModel
) : Function<List<Int>, Flowable<LiveTwoData>> {
    override fun apply(ids: List<Int>): Flowable<LiveTwoData> {
        val params = LinkedHashMap<String, String>()
        // Uses the list's text form, for example [3, 7] for ids 3 and 7.
        params["id"] = ids.toString()
        return this.viewModel.repository.getLiveBroadcastTwo(params)
    }
}
