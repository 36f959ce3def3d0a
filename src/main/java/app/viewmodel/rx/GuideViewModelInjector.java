/*
 * Dagger members injector for GuideViewModel: create keeps three providers, and injectMembers
 * takes one value from each and assigns it to a field of the view model. The repository goes to
 * aCache, UserManager to userInfoCache and FpPermissionManager to functionPointUtil.
 */
package app.viewmodel.rx;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.viewmodel.GuideViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideViewModelInjector implements MembersInjector<GuideViewModel> {
  public final Provider<ACache> repoProvider;

  public final Provider<UserManager> userProvider;

  public final Provider<FpPermissionManager> settingsProvider;

  public GuideViewModelInjector(Provider<ACache> repoProvider, Provider<UserManager> userProvider,
      Provider<FpPermissionManager> settingsProvider) {
    this.repoProvider = repoProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<GuideViewModel> create(Provider<ACache> repoProvider,
      Provider<UserManager> userProvider, Provider<FpPermissionManager> settingsProvider) {
    return new GuideViewModelInjector(repoProvider, userProvider, settingsProvider);
  }

  @Override
  public void injectMembers(GuideViewModel instance) {
    // Each call asks every provider again, so whether the view model gets a shared or a fresh
    // object depends on how Dagger binds that type; fields are set in the order repository, user,
    // settings.
    injectRepository(instance, repoProvider.get());
    injectUserManager(instance, userProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectRepository(GuideViewModel instance, ACache repository) {
    instance.aCache = repository;
  }

  public static void injectUserManager(GuideViewModel instance, UserManager userManager) {
    instance.userInfoCache = userManager;
  }

  public static void injectSettings(GuideViewModel instance,
      FpPermissionManager functionPointUtil) {
    instance.functionPointUtil = functionPointUtil;
  }
}
