/*
 * Combines a String and network data into review items as an RxJava BiFunction, ignoring the
 * String.
 */
package app.presenter

import com.norvetec.baodian.entity.LiveReviewItemBean
import com.norvetec.baodian.entity.LiveReviewNetData
import io.reactivex.functions.BiFunction
import java.util.ArrayList

internal class LiveReviewCombiner(
    private val source: LiveReviewRepository
) : BiFunction<String?, LiveReviewNetData, ArrayList<LiveReviewItemBean>> {

    override fun apply(ignored: String, netData: LiveReviewNetData): ArrayList<LiveReviewItemBean> {
        val result = ArrayList<LiveReviewItemBean>()
        // This test is true only for a non-empty list: null data gives null and empty data gives
        // true, and in both cases the result stays empty.
        if (netData.status == 200 && netData.data?.isNullOrEmpty() == false) {
            result.addAll(
                source.toReviewItems(
                    netData.data!!
                )
            )
        }
        return result
    }
}
