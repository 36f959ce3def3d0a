/*
 * Supplies shared objects to UiComponent; @Singleton makes the component call each provider once
 * and reuse its result.
 */
package app.di.module3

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
    fun provideFunctionPointUtil(): FpPermissionManager {
        return FpPermissionManager.getInstance()
    }

    @Singleton
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        // One CompositeDisposable serves every injected target; after any dispose() call, later
        // add() calls dispose the new item at once.
        return CompositeDisposable()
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
