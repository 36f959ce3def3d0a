/*
 * Logs the received question list and publishes it through the LiveData reached via
 * owner.parent.outer.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer
import app.log.Logger

/** 模拟题数据获取成功后的回调：记录日志并把题目列表写入 LiveData. */
class ListValueConsumer(
        @JvmField val owner: SimulationDataRequest
) : Consumer<List<AbaseBean>> {
    override fun accept(questionList: List<AbaseBean>) {
        Logger.log("成功%s", questionList.toString())
        // setValue must run on the main thread.
        owner.parent.outer.liveData.value = questionList
    }
}
