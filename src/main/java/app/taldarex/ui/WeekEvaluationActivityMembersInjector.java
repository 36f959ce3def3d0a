/*
 * Fills three fields of WeekEvaluationActivity. injectMembers asks each provider for a value and
 * passes it to a static setter, which writes userInfoCache, functionPointUtil and aCache. The
 * setters are public and static, so other code can inject a value it already holds without
 * creating this injector. The providers are read again on every injectMembers call, so each
 * injection requests a fresh value from them.
 */
package app.taldarex.ui;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.moduletwo.view.WeekEvaluationActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekEvaluationActivityMembersInjector implements MembersInjector<WeekEvaluationActivity> {
    public final Provider<UserManager> repositoryProvider;

    public final Provider<FpPermissionManager> settingsProvider;

    public final Provider<ACache> cacheProvider;

    public WeekEvaluationActivityMembersInjector(Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> settingsProvider, Provider<ACache> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
    }

    public static MembersInjector<WeekEvaluationActivity> create(Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> settingsProvider, Provider<ACache> cacheProvider) {
        return new WeekEvaluationActivityMembersInjector(repositoryProvider, settingsProvider, cacheProvider);
    }

    @Override
    public void injectMembers(WeekEvaluationActivity instance) {
        // Providers are resolved in the order given to the constructor. If one throws, the fields
        // assigned before it stay set, and the later fields keep their previous values.
        injectRepository(instance, repositoryProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    public static void injectRepository(WeekEvaluationActivity instance, UserManager repository) {
        instance.userInfoCache = repository;
    }

    public static void injectSettings(WeekEvaluationActivity instance, FpPermissionManager settings) {
        instance.functionPointUtil = settings;
    }

    public static void injectCache(WeekEvaluationActivity instance, ACache cache) {
        instance.aCache = cache;
    }
}
