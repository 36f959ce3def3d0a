/*
 * Gives a FractionTwoAdapter three lazily resolved dependencies: a UserManager, an
 * FpPermissionManager and an ACache. injectMembers wraps each stored Provider with
 * DoubleCheck.lazy, so the adapter gets Lazy handles and nothing is built until the adapter calls
 * get(). The static inject methods only assign fields, so they can be called without an instance
 * of this class, as FractionComponentImpl does with its own scoped providers.
 */
package app.adapter;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.meldaro.adapters.FractionTwoAdapter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FractionTwoAdapterInjector implements MembersInjector<FractionTwoAdapter> {
    public final Provider<UserManager> sessionProvider;
    public final Provider<FpPermissionManager> dataProvider;
    public final Provider<ACache> repositoryProvider;

    public FractionTwoAdapterInjector(Provider<UserManager> sessionProvider, Provider<FpPermissionManager> dataProvider, Provider<ACache> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<FractionTwoAdapter> create(Provider<UserManager> sessionProvider
            , Provider<FpPermissionManager> dataProvider
            , Provider<ACache> repositoryProvider) {
        return new FractionTwoAdapterInjector(sessionProvider
                , dataProvider
                , repositoryProvider);
    }

    @Override
    public void injectMembers(FractionTwoAdapter instance) {
        // Each call makes fresh Lazy wrappers. A wrapper keeps the value from its first get() for
        // that adapter. Whether two adapters share an object depends on the providers passed to
        // the constructor.
        injectSession(instance, DoubleCheck.lazy(sessionProvider));
        injectData(instance, DoubleCheck.lazy(dataProvider));
        injectRepository(instance, DoubleCheck.lazy(repositoryProvider));

    }

    public static void injectSession(FractionTwoAdapter instance, Lazy<UserManager> session) {
        instance.userInfoProvider = session;
    }

    /**
     * The parameter names differ from the fields they fill: data goes to functionPointUtilProvider
     * and repository to aCacheProvider.
     */
    public static void injectData(FractionTwoAdapter instance, Lazy<FpPermissionManager> data) {
        instance.functionPointUtilProvider = data;
    }

    public static void injectRepository(FractionTwoAdapter instance, Lazy<ACache> repository) {
        instance.aCacheProvider = repository;
    }

}
