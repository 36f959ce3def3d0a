/*
 * Dagger members injector for SubjectPresenter2. It keeps one Provider for each of the three
 * dependencies. injectMembers wraps each Provider in DoubleCheck.lazy and assigns it to the
 * matching field. Each static inject method sets one field and can be called on its own.
 */
package app.presenter;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SubjectPresenterInjector implements MembersInjector<SubjectPresenter2> {
    /**
     * These are plain providers; laziness and caching come from the DoubleCheck wrapping at
     * injection time.
     */
    public final Provider<UserManager> userManagerProvider;
    public final Provider<FpPermissionManager> dataProvider;
    public final Provider<ACache> configProvider;

    public SubjectPresenterInjector(Provider<UserManager> provider,
                                    Provider<FpPermissionManager> provider2,
                                    Provider<ACache> provider3) {
        userManagerProvider = provider;
        dataProvider = provider2;
        configProvider = provider3;
    }

    public static MembersInjector<SubjectPresenter2> create(
            Provider<UserManager> provider,
            Provider<FpPermissionManager> provider2,
            Provider<ACache> provider3) {
        return new SubjectPresenterInjector(provider, provider2, provider3);
    }

    public static void injectDataProvider(SubjectPresenter2 instance, Lazy<FpPermissionManager> t) {
        instance.dataProvider = t;
    }

    public static void injectUserManagerProvider(SubjectPresenter2 instance, Lazy<UserManager> t) {
        instance.userManagerProvider = t;
    }

    @Override
    public void injectMembers(SubjectPresenter2 instance) {
        // Each Lazy calls its provider at most once, on the first get, and returns that same
        // instance afterwards. Each injectMembers call creates fresh Lazy wrappers.
        injectUserManagerProvider(instance, DoubleCheck.lazy(userManagerProvider));
        injectDataProvider(instance, DoubleCheck.lazy(dataProvider));
        injectConfigProvider(instance, DoubleCheck.lazy(configProvider));
    }

    public static void injectConfigProvider(SubjectPresenter2 instance, Lazy<ACache> t) {
        instance.configProvider = t;
    }
}
