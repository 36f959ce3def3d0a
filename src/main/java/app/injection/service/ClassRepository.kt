/*
 * Wraps each remote call in a Flowable. Each method hands its endpoint address and parameters to
 * NetService, moves the request to the RxJava io scheduler and drops any reply whose status is not
 * rightCode. Results arrive on an io thread, so callers must switch threads before touching views.
 */
package app.injection.service

import app.injection.component.ServiceComponent
import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import com.fenvatec.ksbao.branovan.model.entity.StateBean
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 类库服务类
 */
class ClassRepository {

    @Inject
    lateinit var netService: NetService

    val rightCode: Int

    init {
        // Injection runs in the constructor so netService is set before any request method can be
        // called.
        ServiceComponent.builder().build().inject(this)
        // 200 is the status every filter below compares a reply against.
        rightCode = 200
    }

    /**
     * A reply whose status is not 200 is dropped, so subscribers then see completion with no item.
     */
    fun getFinalClassInfo(params: Map<String, String>): Flowable<FinalClassBean> {
        return netService.fetchFinalClass("https://activity.service.example/api/research/getClassInfo", params)
            .subscribeOn(Schedulers.io())
            .filter(FinalClassFilter<Any>(this))
    }

    fun setLastApp(params: Map<String, String>): Flowable<StateBean> {
        return netService.setLastApp("https://user.service.example/api/user/setLastApp", params)
            .subscribeOn(Schedulers.io())
            .filter(SetLastAppFilter<Any>(this))
    }

    fun getAllClasses(params: Map<String, String>): Flowable<AllClassBean> {
        return netService.fetchAllClass("https://activity.service.example/api/research/getClass", params)
            .subscribeOn(Schedulers.io())
            .filter(AllClassFilter<Any>(this))
    }

    fun getSubjectInfo(params: Map<String, String>): Flowable<SubjectInfoBean> {
        return netService.fetchSubjectInfo("https://activity.service.example/api/app/moduleInfoX", params)
            .subscribeOn(Schedulers.io())
            .filter(SubjectInfoFilter<Any>(this))
    }

    fun getVideoCatalogue(params: Map<String, String>): Flowable<AllClassBean> {
        return netService.postUserInfo("https://video.service.example/api/video_catalogue", params)
            .subscribeOn(Schedulers.io())
            .filter(VideoCatalogueFilter<Any>(this))
    }

    /**
     * Same address as getFinalClassInfo, but the reply is parsed as a StateBean.
     */
    fun getClassInfo(params: Map<String, String>): Flowable<StateBean> {
        return netService.getAllClass("https://activity.service.example/api/research/getClassInfo", params)
            .subscribeOn(Schedulers.io())
            .filter(StateFilter<Any>(this))
    }
}
