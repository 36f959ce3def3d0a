/*
 * Supplies UserManager objects from a NetworkModule through its provideUserInfoCache method. Each
 * get asks the module again, since caching belongs to any wrapper placed around this factory. A
 * null result is rejected by checkNotNull with a NullPointerException.
 */
package app.welrivo.di.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetPresenterFactory implements Factory<UserManager> {
    public final NetworkModule module;

    public NetPresenterFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public UserManager get() {
        return provideNetPresenter(this.module);
    }

    public static NetPresenterFactory create(NetworkModule module) {
        return new NetPresenterFactory(module);
    }

    public static UserManager provideNetPresenter(NetworkModule module) {
        UserManager instance = module.provideUserInfoCache();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
