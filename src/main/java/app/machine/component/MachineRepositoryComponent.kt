/*
 * Declares a singleton-scoped Dagger component that fills MachineRepository's @Inject fields from
 * NetworkModule's NetService and UserManager providers.
 */
package app.machine.component

import app.machine.view.inject.MachineRepository
import app.machine.module.NetworkModule
import dagger.Component
import javax.inject.Singleton

/**
@Description 专门用于管理和提供仓库模块中用到类实例
 **/
@Singleton
@Component(modules = [NetworkModule::class])
interface MachineRepositoryComponent {

    fun inject(MachineRespository: MachineRepository)
}
