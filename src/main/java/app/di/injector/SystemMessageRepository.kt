/*
 * Fetches system messages. Construction injects the network service, and each fetch returns a
 * Flowable subscribed on the io scheduler that keeps only status-200 responses.
 */
package app.di.injector

import app.di.component.AppComponentImpl
import com.fenvatec.ksbao.brametra.model.entity.SystemMessageBean
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 描述:系统消息数据仓库
 */
class  SystemMessageRepository  {

    @Inject
    lateinit var  netService: NetService
    val rightCode =200
    init {
         // Runs in init so that the lateinit netService is set before any fetch is called.
         AppComponentImpl.builder().build().inject(this)
    }

    fun fetchSystemMessages(map:Map<String, String>):Flowable<SystemMessageBean>{
        return netService
                .getSystemMessages("https://api.example/api/notify/course/system",map)
                .subscribeOn(Schedulers.io())
                .filter(StatusFilter(this))
    }

}
