/*
 * Declares a Dagger component over NetworkModule whose inject fills the @Inject fields of a
 * NetRepository2.
 */
package app.di.component3

import app.di.injectors.NetRepository2
import app.di.providers.NetworkModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(NetworkModule::class))
interface NetRepositoryComponent {
    fun inject(netRepository2: NetRepository2)
}
