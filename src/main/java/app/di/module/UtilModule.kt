/*
 * Dagger module of shared helpers: it builds a new CompositeDisposable and takes the cache, user
 * and permission managers from their get or getInstance factories.
 */
package app.di.module

import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
class UtilModule {

    @Provides
    @Singleton
    fun provideCompositeDisposable() = CompositeDisposable()

    @Provides
    @Singleton
    fun provideCache(): ACache = ACache.get()


    @Provides
    @Singleton
    fun provideUserInfoCache(): UserManager = UserManager.getInstance()

    @Provides
    @Singleton
    fun provideFunctionPointUtil(): FpPermissionManager = FpPermissionManager.getInstance()
}
