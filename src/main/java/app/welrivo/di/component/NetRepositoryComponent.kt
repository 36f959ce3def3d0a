/*
 * Dagger component built from NetworkModule that member-injects a NetRepository; scoped providers
 * give one instance per built component.
 */
package app.welrivo.di.component

import app.welrivo.di.module.NetworkModule
import com.fenvatec.ksbao.modulethree.model.network.NetRepository
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class])
interface NetRepositoryComponent {
    fun inject(netRepository: NetRepository)
}
