/*
 * Ignores its Int argument and emits every style item of the captured data bean; each incoming Int
 * replays the whole list.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean

import io.reactivex.Flowable
import io.reactivex.functions.Function

class TestStyleItemsLoader(val data: SeizeSixtyTwoBean.DataBean) : Function<Int, Flowable<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean>> {
    override fun apply(it: Int): Flowable<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean> {
        return Flowable.fromIterable(data.test.styleItems)


    }


}
