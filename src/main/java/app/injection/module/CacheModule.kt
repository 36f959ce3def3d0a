package app.injection.module

import app.util.ACache
import app.common.modules.base.util.FunctionPointUtil
import app.common.modules.base.util.UserInfoCache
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

    /**
     * One shared CompositeDisposable per component; disposing it clears subscriptions for every
     * injected consumer.
     */
    @Provides
    @Singleton
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    @Singleton
    fun provideFunctionPointUtil(): FunctionPointUtil {
        return FunctionPointUtil.getInstance()
    }

    /**
     * Same instance NetModule provides, since both delegate to getInstance.
     */
    @Provides
    @Singleton
    fun provideUserInfoCache(): UserInfoCache {
        return UserInfoCache.getInstance()
    }
}
