/*
 * Dagger component built from NetModule; its inject fills the @Inject fields of a ClassRepository,
 * such as its NetService.
 */
package app.injection.component

import app.injection.module.NetModule
import app.injection.service.ClassRepository
import dagger.Component
import javax.inject.Singleton

/**
 * DI注入服务类
 */
@Singleton
@Component(modules = [(NetModule::class)])
interface RepositoryComponent {
    fun inject(repository: ClassRepository)
}
