/*
 * Declares a singleton-scoped Dagger component that fills the @Inject fields of four activities
 * and four view models from CacheModule, which supplies a CompositeDisposable, ACache, UserManager
 * and FpPermissionManager. Those providers are @Singleton, so every class injected by the same
 * component instance receives the same objects; separate component instances would each hold their
 * own.
 */
package app.machine.component

import app.machine.module.CacheModule
import com.fenvatec.ksbao.caltevia.view.MachineAnswerActivity
import com.fenvatec.ksbao.caltevia.view.MachineTalkActivity
import com.fenvatec.ksbao.caltevia.view.MachineThreeActivity
import com.fenvatec.ksbao.caltevia.view.MachineTwoActivity
import com.fenvatec.ksbao.caltevia.viewmodel.MachineAnswerViewModel
import com.fenvatec.ksbao.caltevia.viewmodel.MachineTalkViewModel
import com.fenvatec.ksbao.caltevia.viewmodel.MachineThreeModel
import com.fenvatec.ksbao.caltevia.viewmodel.MachineTwoModel
import dagger.Component
import javax.inject.Singleton

/**
@Description 专门用于管理和提供业务模块中用到类实例
 **/
@Singleton
@Component(modules = [CacheModule::class])
interface MachineComponent2 {

    fun inject(machineTalkActivity: MachineTalkActivity)
    fun inject(machineAnswerActivity: MachineAnswerActivity)
    fun inject(machineTwoActivity: MachineTwoActivity)
    fun inject(machineThreeActivity: MachineThreeActivity)
    fun inject(machineTalkViewModel: MachineTalkViewModel)
    fun inject(machineAnswerViewModel: MachineAnswerViewModel)
    fun inject(machineTwoModel: MachineTwoModel)
    fun inject(machineThreeModel: MachineThreeModel)
}
