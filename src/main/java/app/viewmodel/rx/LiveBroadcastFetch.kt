/*
 * Fetches live-broadcast data for a list of ids, sending the list's toString, such as [3, 7], as
 * the id parameter to getLiveBroadcastTwo.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.LiveTwoData
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class LiveBroadcastFetch(val viewModel: MainViewModel) : Function<List<Int>, Flowable<LiveTwoData>> {
    override fun apply(it: List<Int>): Flowable<LiveTwoData> {
        // An empty list skips the request and emits a default LiveTwoData instead.
        if (it.isEmpty()) {
            return Flowable.just(LiveTwoData())
        }
        val simple = LinkedHashMap<String, String>()
        simple["id"] = it.toString()
        return MainViewModel.getModel(viewModel).getLiveBroadcastTwo(simple)
    }
}
