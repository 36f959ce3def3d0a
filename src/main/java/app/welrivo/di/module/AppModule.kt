/*
 * Supplies cache, disposable container, permission and user objects to WebViewComponent; each
 * binding is @Singleton, so a component builds it once and reuses it.
 */
package app.welrivo.di.module

import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideACache(): ACache = ACache.get()

    @Singleton
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    /**
     * Returns the library-wide instance; the scope only caches that reference inside the
     * component.
     */
    @Singleton
    @Provides
    fun provideFunctionPointUtil(): FpPermissionManager {
        return FpPermissionManager.getInstance()
    }

    @Singleton
    @Provides
    fun provideUserInfoCacheSingleton(): UserManager = UserManager.getInstance()
}
