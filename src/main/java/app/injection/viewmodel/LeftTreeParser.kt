/*
 * Parses a JSON string into the left-tree bean with a default Gson instance and emits it once;
 * malformed JSON throws from apply instead.
 */
package app.injection.viewmodel

import com.google.gson.GsonBuilder
import com.norvetec.baodian.entity.SeizeSixtyLeftTwoBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object LeftTreeParser : Function<String, Flowable<SeizeSixtyLeftTwoBean>> {
    override fun apply(it: String): Flowable<SeizeSixtyLeftTwoBean> {
        return Flowable.just(
            GsonBuilder().create().fromJson(
                it,
                SeizeSixtyLeftTwoBean::class.java
            )
        )
    }
}
