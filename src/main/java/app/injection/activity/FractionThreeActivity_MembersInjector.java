/*
 * Dagger members injector for the activity. injectMembers pulls one value from each of three
 * providers and writes it into a field of the activity, in this order: user manager, permission
 * manager, cache. The static inject methods let generated component code set a single field
 * without building an injector.
 */
package app.injection.activity;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.meldaro.view.FractionThreeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three injected fields of FractionThreeActivity: injectRepository the UserManager, injectState the
 * FpPermissionManager, injectData the ACache.
 */
public final class FractionThreeActivity_MembersInjector implements MembersInjector<FractionThreeActivity> {
    /**
     * The providers are held, not resolved. Each injectMembers call asks them again, so their
     * scoping decides whether instances are shared between activities.
     */
    public final Provider<UserManager> repositoryProvider;
    public final Provider<FpPermissionManager> stateProvider;
    public final Provider<ACache> dataProvider;

    public FractionThreeActivity_MembersInjector(Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> stateProvider, Provider<ACache> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<FractionThreeActivity> create(Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> stateProvider, Provider<ACache> dataProvider) {
        return new FractionThreeActivity_MembersInjector(repositoryProvider, stateProvider, dataProvider);
    }

    /**
     * Calls get() once per provider per injection. A provider that throws leaves the fields after
     * it unset.
     */
    @Override
    public void injectMembers(FractionThreeActivity instance) {
        injectRepository(instance, repositoryProvider.get());
        injectState(instance, stateProvider.get());
        injectData(instance, dataProvider.get());
    }

    /**
     * This is a plain field assignment from another package, so the activity's field must be
     * public.
     */
    public static void injectRepository(FractionThreeActivity instance, UserManager repository) {
        instance.userInfoCache = repository;
    }

    public static void injectState(FractionThreeActivity instance, FpPermissionManager state) {
        instance.functionPointUtil = state;
    }

    public static void injectData(FractionThreeActivity instance, ACache data) {
        instance.aCache = data;
    }
}
