/*
 * Dagger component that injects NetworkModule's singletons, such as NetService, into a
 * NetRepository.
 */
package app.simulation.component2

import app.simulation.di.module.NetworkModule
import com.fenvatec.ksbao.modulefour.model.repository.NetRepository
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(NetworkModule::class)])
interface NetRepositoryComponent {
    fun inject(repository: NetRepository)
}
