/*
 * Injects three lazily resolved dependencies into a QuestionPagePresenter in the shape of a Dagger
 * MembersInjector. Each Provider is wrapped with DoubleCheck.lazy, so its object is created on the
 * first get and then reused by that Lazy. The static inject methods assign directly to the
 * presenter's fields, so those fields must be accessible from this package and typed as Lazy.
 */
package app.ui.presenter;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProviderInjector implements MembersInjector<QuestionPagePresenter> {
    public final Provider<UserManager> userProvider;
    public final Provider<FpPermissionManager> configProvider;
    public final Provider<ACache> cacheProvider;

    public ProviderInjector(Provider<UserManager> userProvider, Provider<FpPermissionManager> configProvider, Provider<ACache> cacheProvider) {
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(QuestionPagePresenter instance) {
        // Fresh Lazy wrappers are made on each call, so two injected presenters share resolved
        // objects only if the Provider itself returns the same one.
        injectUser(instance, DoubleCheck.lazy(userProvider));
        injectConfig(instance, DoubleCheck.lazy(configProvider));
        injectCache(instance, DoubleCheck.lazy(cacheProvider));
    }

    public static MembersInjector<QuestionPagePresenter> create(Provider<UserManager> userProvider, Provider<FpPermissionManager> configProvider, Provider<ACache> cacheProvider) {
        return new ProviderInjector(userProvider, configProvider, cacheProvider);
    }

    public static void injectUser(QuestionPagePresenter instance, Lazy<UserManager> userProvider) {
        instance.userProvider = userProvider;
    }

    /**
     * The FpPermissionManager lazy is stored in the presenter's dataProvider field.
     */
    public static void injectConfig(QuestionPagePresenter instance, Lazy<FpPermissionManager> configProvider) {
        instance.dataProvider = configProvider;
    }

    /**
     * The ACache lazy goes into the presenter's configProvider field.
     */
    public static void injectCache(QuestionPagePresenter instance, Lazy<ACache> cacheProvider) {
        instance.configProvider = cacheProvider;
    }
}
