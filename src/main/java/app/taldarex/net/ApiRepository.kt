/*
 * Wraps NetService calls for the week-evaluation feature. Building the repository first injects
 * netService, and fetchRequest then sends a GET with the given map as query parameters. It
 * subscribes on the IO scheduler and leaves the observing thread to the caller.
 */
package app.taldarex.net

import app.taldarex.di.component.ModuleTwoComponentImpl
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ApiRepository {
    @Inject
    lateinit var netService: NetService

    val successCode = 200

    /**
     * netService is lateinit, so it must be injected here before fetchRequest runs. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    init {
        ModuleTwoComponentImpl.newBuilder()
            .build()
            .inject(this)
    }

    fun fetchRequest(map: Map<String, String>): Flowable<AbaseBean> {
        return netService.getRequest("这里填url前缀", map)
            .subscribeOn(Schedulers.io())
    }
}
