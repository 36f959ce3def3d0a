/*
 * Dagger members injector for the activity. injectMembers takes one value from each of the three
 * providers and assigns it to an activity field, in this order: user manager, permission manager,
 * cache. The static inject methods let generated code set one field at a time without an injector
 * instance.
 */
package app.injection.activity;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three injected fields of FractionTwoActivity: injectRepository the UserManager, injectState the
 * FpPermissionManager, injectData the ACache.
 */
public final class FractionTwoActivity_MembersInjector implements MembersInjector<FractionTwoActivity> {
    /**
     * Providers are stored rather than resolved here. Every injectMembers call asks them again, so
     * their scoping decides whether values are shared.
     */
    public final Provider<UserManager> repositoryProvider;
    public final Provider<FpPermissionManager> stateProvider;
    public final Provider<ACache> dataProvider;

    public FractionTwoActivity_MembersInjector(Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> stateProvider, Provider<ACache> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<FractionTwoActivity> create(Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> stateProvider, Provider<ACache> dataProvider) {
        return new FractionTwoActivity_MembersInjector(repositoryProvider, stateProvider, dataProvider);
    }

    /**
     * Calls get() once per provider per injection. If one throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(FractionTwoActivity instance) {
        injectRepository(instance, repositoryProvider.get());
        injectState(instance, stateProvider.get());
        injectData(instance, dataProvider.get());
    }

    /**
     * Assigns directly from another package, so the target field has to be public.
     */
    public static void injectRepository(FractionTwoActivity instance, UserManager repository) {
        instance.userInfoCache = repository;
    }

    public static void injectState(FractionTwoActivity instance, FpPermissionManager state) {
        instance.functionPointUtil = state;
    }

    public static void injectData(FractionTwoActivity instance, ACache data) {
        instance.aCache = data;
    }
}
