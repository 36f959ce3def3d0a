/*
 * Wraps NetService calls for the machine-test screens and runs each request on the IO scheduler.
 * fetchDefaultTests returns the raw response body, while fetchDefaultConfig parses a
 * MachineOneBean and drops it unless its status equals rightCode.
 */
package app.machine.view.inject

import app.machine.component.MachineTalkComponent
import com.fenvatec.ksbao.caltevia.model.entity.MachineOneBean
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody

/**
@Description 仓库类，为了方便使用，提供网络请求类和成功状态码
 **/
class MachineRepository {

    /**
     * 初始化注解
     */
    @Inject
    lateinit var netService: NetService

    val rightCode: Int

    init {
        //注入网络请求组件
        MachineTalkComponent.create().inject(this)
        rightCode = 200
    }

    fun fetchDefaultTests(map:Map<String,String>): Flowable<ResponseBody> {
        return  netService.postMachineQuestions("https://api.example/api/simulationTest/getDefaultTests",map).subscribeOn(Schedulers.io())
    }

    fun fetchDefaultConfig(map:Map<String,String>): Flowable<MachineOneBean> {
        // A bean with status 500 is filtered out, so the Flowable completes without emitting
        // anything.
        return  netService.getMachineOne("https://api.example/api/simulationTest/defaultConfig",map).subscribeOn(Schedulers.io())
                .filter(StatusFilter(this))
    }



}
