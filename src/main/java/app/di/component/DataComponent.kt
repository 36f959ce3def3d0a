/*
 * Dagger component that field-injects NetworkModule's singleton bindings into a repository.
 */
package app.di.component

import app.di.injector.SystemMessageRepository
import app.di.module.NetworkModule
import javax.inject.Singleton

@Singleton
@dagger.Component(modules = [
    NetworkModule::class
])
interface  DataComponent{
    fun inject(repository: SystemMessageRepository)
}
