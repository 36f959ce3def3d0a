/*
 * Dagger component over NetModule whose sole injection target is NetRepository, which receives the
 * singleton NetService.
 */
package app.di.component2

import app.di.module2.NetModule
import app.injection.NetRepository
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetModule::class])
interface NetComponent {
    //注入方法，参数是需要注入的类
    fun inject(netRepository: NetRepository)
}
