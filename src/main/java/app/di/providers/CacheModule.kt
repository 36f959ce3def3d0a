/*
 * Dagger module exposing app-wide helpers to SixActivityComponent. ACache, UserManager and
 * FpPermissionManager come from their own static accessors. The CompositeDisposable is created
 * here, and @Singleton makes every injected class of one component share it.
 */
package app.di.providers

import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
class CacheModule {

    @Provides
    @Singleton
    fun provideACache(): ACache {
        return ACache.get()
    }

    @Provides
    @Singleton
    fun provideUserInfoCache(): UserManager {
        return UserManager.getInstance()
    }

    @Provides
    @Singleton
    fun provideFunctionPointUtil(): FpPermissionManager {
        return FpPermissionManager.getInstance()
    }

    @Provides
    @Singleton
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

}
