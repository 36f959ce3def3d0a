/*
 * Fills WeekEvaluationViewModel's aCache, userInfoCache and functionPointUtil fields from three
 * providers. The constructor and create() take the providers in cache, repository, settings order,
 * which differs from the activity injector's order, so arguments must follow this signature.
 * injectMembers resolves each provider once per call and hands the value to the matching static
 * setter.
 */
package app.taldarex.vm;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.moduletwo.viewmodel.WeekEvaluationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekEvaluationViewModelMembersInjector implements MembersInjector<WeekEvaluationViewModel> {
  public final Provider<ACache> cacheProvider;

  public final Provider<UserManager> repositoryProvider;

  public final Provider<FpPermissionManager> settingsProvider;

  public WeekEvaluationViewModelMembersInjector(Provider<ACache> cacheProvider, Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> settingsProvider) {
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<WeekEvaluationViewModel> create(Provider<ACache> cacheProvider, Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> settingsProvider) {
    return new WeekEvaluationViewModelMembersInjector(cacheProvider, repositoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(WeekEvaluationViewModel instance) {
    // The setters store each value exactly as the provider returned it, with no conversion. A
    // provider that throws stops the sequence, leaving the later fields untouched.
    injectCache(instance, cacheProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectCache(WeekEvaluationViewModel instance, ACache cache) {
    instance.aCache = cache;
  }

  public static void injectRepository(WeekEvaluationViewModel instance, UserManager repository) {
    instance.userInfoCache = repository;
  }

  public static void injectSettings(WeekEvaluationViewModel instance, FpPermissionManager settings) {
    instance.functionPointUtil = settings;
  }
}
