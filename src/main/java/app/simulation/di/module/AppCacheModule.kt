package app.simulation.di.module

import app.util.ACache
import app.util.FunctionPointUtil
import app.util.UserInfoCache
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
class AppCacheModule {

    @Singleton
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Singleton
    @Provides
    fun provideUserInfoCache(): UserInfoCache {
        return UserInfoCache.getInstance()
    }

    @Singleton
    @Provides
    fun provideACache(): ACache {
        return ACache.get()
    }

    @Singleton
    @Provides
    fun provideFunctionPointUtil(): FunctionPointUtil {
        return FunctionPointUtil.getInstance()
    }

}
