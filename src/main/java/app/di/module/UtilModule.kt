package app.di.module

import app.util.ACache
import app.core.module.base.util.FunctionPointUtil
import app.core.module.base.util.UserInfoCache
import d.Module
import d.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
class UtilModule {

    /**
     * One CompositeDisposable per UiComponent, shared by everything it injects.
     */
    @Provides
    @Singleton
    fun provideCompositeDisposable() = CompositeDisposable()

    @Provides
    @Singleton
    fun provideCache(): ACache = ACache.get()


    /**
     * UtilModule also provides this, but the two modules sit in separate components.
     */
    @Provides
    @Singleton
    fun provideUserInfoCache(): UserInfoCache = UserInfoCache.getInstance()

    @Provides
    @Singleton
    fun provideFunctionPointUtil(): FunctionPointUtil = FunctionPointUtil.getInstance()
}
