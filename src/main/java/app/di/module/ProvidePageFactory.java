/*
 * Adapts NetworkModule.provideUserInfoCache to a UserManager factory. get() asks the module on
 * each call, and checkNotNull turns a null result into an exception.
 */
package app.di.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePageFactory implements Factory<UserManager> {
    public final NetworkModule module;

    public ProvidePageFactory(NetworkModule module) {
        this.module = module;
    }

    public static ProvidePageFactory create(NetworkModule module) {
        return new ProvidePageFactory(module);
    }

    /**
     * Unlike ProvideSessionFactory, this reads the UserManager from NetworkModule rather than
     * UtilModule.
     */
    public static UserManager providePage(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManager get() {
        return providePage(this.module);
    }
}
