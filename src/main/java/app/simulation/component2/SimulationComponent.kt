/*
 * Singleton Dagger component built from AppCacheModule. It injects that module's shared objects
 * into the simulation list and "one" activities and their view models. Each inject method fills
 * only the fields of its declared type.
 */
package app.simulation.component2

import app.simulation.di.module.AppCacheModule
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(AppCacheModule::class)])
interface SimulationComponent {
    fun inject(activity: SimulationListActivity)

    fun inject(activity: SimulationOneActivity)

    fun inject(viewModel: SimulationListViewModel)

    fun inject(viewModel: SimulationOneViewModel)
}
