/*
 * Supplies cache-related objects for Dagger. Only the CompositeDisposable is created here; the
 * other three come from their classes' own getInstance or get accessors. @Singleton keeps one of
 * each per component instance.
 */
package app.taldarex.di.module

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
    fun provideCompositeDisposable(): CompositeDisposable {
        // A new container per component instance, so disposing it clears only the subscriptions
        // added through that component.
        return CompositeDisposable()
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

    @Singleton
    @Provides
    fun provideACache(): ACache {
        return ACache.get()
    }
}
