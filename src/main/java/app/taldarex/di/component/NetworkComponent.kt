/*
 * Dagger singleton component built from NetworkModule; its one method fills the @Inject fields of
 * the ApiRepository instance passed to it.
 */
package app.taldarex.di.component

import app.taldarex.di.module.NetworkModule
import app.taldarex.net.ApiRepository
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [NetworkModule::class]
)
interface NetworkComponent {
    fun inject(repository: ApiRepository)
}
