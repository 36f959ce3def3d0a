/*
 * Requests one set of simulation data for the current user on the IO dispatcher, flattens the
 * reply's children, maps each to a bean and gathers them into a list. Success and failure of that
 * chain go to consumers built with this view model, while a failed response puts its message into
 * errMsg.
 */
package com.fenvatec.ksbao.modulefour.viewmodel

import androidx.lifecycle.MutableLiveData
import app.simulation.component2.SimulationComponentImpl
import app.simulation.rx.ChildToBeanMapper
import app.simulation.rx.ChildrenFlattener
import app.simulation.rx.ListFailedConsumer
import app.simulation.rx.ListLoadedConsumer
import app.util.UserManager
import app.util.executeResponse
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulefour.model.repository.NetRepository
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimulationOneViewModel : BaseViewModelB() {

    /**
     * Filled by the inject call in init, so it is ready before initData reads it.
     */
    @Inject
    lateinit var userInfoCache: UserManager

    private val repository by lazy { NetRepository() }

    /**
     * Set only by initData, so reading it earlier throws.
     */
    lateinit var context:SimulationOneActivity

    init {
        SimulationComponentImpl.builder().build().inject(this)
    }

    var uiData = MutableLiveData<List<AbaseBean>>()
    val errMsg = MutableLiveData<String>()

    // 按当前用户信息请求模拟数据
    fun initData(context: SimulationOneActivity){
        this.context = context
        val map = mutableMapOf<String,String>()
        map["guid"] = userInfoCache.guid
        map["appEName"] = userInfoCache.getAppEName()
        map["userName"] = userInfoCache.userPhone
        launch {
            // withContext suspends the coroutine until the IO call returns, then resumes in the
            // caller's context with the response.
            val response = withContext(Dispatchers.IO){ repository.getOneSimulationData(map)
            }
            executeResponse(response,{
                // 请求成功时转换返回数据
                val disposable = Observable.just(response.data)
                        .flatMap(ChildrenFlattener)
                        .flatMap(ChildToBeanMapper(this@SimulationOneViewModel))
                        .toList().toObservable()
                        .subscribe(ListLoadedConsumer(this@SimulationOneViewModel), ListFailedConsumer(this@SimulationOneViewModel))
                // Registered with the base view model so the subscription is tracked, not left
                // running unowned.
                addDisposable(disposable)
            },{ errMsg.value = response.msg })
        }
    }

}
