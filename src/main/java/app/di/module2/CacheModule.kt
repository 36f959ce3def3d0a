package app.di.module2

import app.util.ACache
import com.sample.app.base.util.FunctionPointUtil
import com.sample.app.base.util.UserInfoCache
import d.Module
import d.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
class CacheModule {
    @Singleton
    @Provides
    fun provideACache(): ACache {
        return ACache.get()
    }
    /**
     * One CompositeDisposable is shared by all targets injected from the same component instance,
     * so clearing it affects all of them.
     */
    @Singleton
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable();
    }
    @Singleton
    @Provides
    fun provideFunctionPointUtil(): FunctionPointUtil {
        // getInstance is already a shared accessor; @Singleton only caches it per component.
        return FunctionPointUtil.getInstance()
    }
    @Singleton
    @Provides
    fun provideUserInfoCache(): UserInfoCache {
        return UserInfoCache.getInstance()
    }
}
