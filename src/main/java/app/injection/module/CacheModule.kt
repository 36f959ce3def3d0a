/*
 * Supplies local helpers to injected screens, each created once per component object: ACache,
 * FpPermissionManager, UserManager and a CompositeDisposable.
 */
package app.injection.module

import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

/**
 * DI构造本地库服务类
 */
@Module
class CacheModule {

    @Provides
    @Singleton
    fun provideACache(): ACache {
        return ACache.get()
    }

    @Provides
    @Singleton
    fun provideCompositeDisposable(): CompositeDisposable {
        // Every target of one component shares this CompositeDisposable, so disposing it cancels
        // subscriptions that any of them added.
        return CompositeDisposable()
    }

    @Provides
    @Singleton
    fun provideFunctionPointUtil(): FpPermissionManager {
        return FpPermissionManager.getInstance()
    }

    @Provides
    @Singleton
    fun provideUserInfoCache(): UserManager {
        return UserManager.getInstance()
    }
}
