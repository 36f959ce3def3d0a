package app.machine.module

import app.util.ACache
import app.core.feature.base.util.FunctionPointUtil
import app.core.feature.base.util.UserInfoCache
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

/**
@Description 为Dagger2注入本地缓存组件
 **/
@Module
class CacheModule {

    /**
     * Singleton in this component, so every injected class adds its subscriptions to the same
     * container.
     */
    @Singleton
    @Provides
    fun provideCompositeDisposable() = CompositeDisposable()

    @Singleton
    @Provides
    fun provideACache(): ACache {
        return ACache.get()
    }

    /**
     * Same shared instance that NetworkModule also provides.
     */
    @Singleton
    @Provides
    fun provideUserInfoCache(): UserInfoCache {
        return UserInfoCache.getInstance()
    }

    @Singleton
    @Provides
    fun provideFunctionPointUtil(): FunctionPointUtil = FunctionPointUtil.getInstance()


}
