/*
 * Dagger module that gives the simulation component one CompositeDisposable plus the UserManager,
 * ACache and FpPermissionManager instances; @Singleton keeps each value once per component.
 */
package app.simulation.di.module

import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
class AppCacheModule {

    @Singleton
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        // Created once per component, so every injected class shares it, and disposing it disposes
        // every subscription added to it.
        return CompositeDisposable()
    }

    @Singleton
    @Provides
    fun provideUserInfoCache(): UserManager {
        // Returns the same instance that UserManager.getInstance hands out to any other caller.
        return UserManager.getInstance()
    }

    @Singleton
    @Provides
    fun provideACache(): ACache {
        return ACache.get()
    }

    @Singleton
    @Provides
    fun provideFunctionPointUtil(): FpPermissionManager {
        return FpPermissionManager.getInstance()
    }

}
