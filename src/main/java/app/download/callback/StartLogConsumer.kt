/*
 * Logs each tracking start result at error level, with the bean's text form appended.
 */
package app.download.callback

import app.log.Logger
import com.norvetec.baodian.entity.AstatusBean
import io.reactivex.functions.Consumer

object StartLogConsumer : Consumer<AstatusBean> {
    override fun accept(bean: AstatusBean) {
        bean.status
        Logger.e("--埋点启动--$bean")
    }
}
