/*
 * Supplies four singleton-scoped bindings. ACache, FpPermissionManager and UserManager come from
 * their own static accessors. The CompositeDisposable is newly constructed, and Dagger then caches
 * it per component.
 */
package app.di.module2

import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
class CacheModule {
    @Singleton
    @Provides
    fun provideACache(): ACache {
        return ACache.get()
    }
    @Singleton
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        // One container is shared by every target injected from the same component, so clearing or
        // disposing it affects subscriptions added by all of them.
        return CompositeDisposable();
    }
    @Singleton
    @Provides
    fun provideFunctionPointUtil(): FpPermissionManager {
        return FpPermissionManager.getInstance()
    }
    @Singleton
    @Provides
    fun provideUserInfoCache(): UserManager {
        return UserManager.getInstance()
    }
}
