/*
 * Supplies the cache, user, permission and disposable objects that MachineComponent2 injects. Each
 * provider is @Singleton, so a component calls it once and reuses the result; the
 * CompositeDisposable is therefore shared by every class that component injects.
 */
package app.machine.module

import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

/**
@Description 为Dagger2注入本地缓存组件
 **/
@Module
class CacheModule {

    @Singleton
    @Provides
    fun provideCompositeDisposable() = CompositeDisposable()

    @Singleton
    @Provides
    fun provideACache(): ACache {
        return ACache.get()
    }

    @Singleton
    @Provides
    fun provideUserInfoCache(): UserManager {
        return UserManager.getInstance()
    }

    @Singleton
    @Provides
    fun provideFunctionPointUtil(): FpPermissionManager = FpPermissionManager.getInstance()


}
