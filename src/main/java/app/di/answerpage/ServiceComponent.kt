/*
 * Dagger component that fills @Inject fields of the two services and NetRepository from
 * NetworkModule, keeping one NetService and UserManager per component instance.
 */
package app.di.answerpage

import app.di.module3.NetworkModule
import com.norvetec.baodian.mvp.ui.service.DownloadService
import com.norvetec.baodian.mvp.ui.service.MainService
import com.norvetec.baodian.network.netrequest.NetRepository
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class])
interface ServiceComponent {
    fun inject(service: MainService)
    fun inject(service: DownloadService)
    fun inject(netRepository: NetRepository)
}
