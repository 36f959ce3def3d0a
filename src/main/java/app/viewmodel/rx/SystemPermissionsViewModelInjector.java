/*
 * Dagger members injector for SystemPermissionsViewModel: create keeps providers for ACache,
 * UserManager and FpPermissionManager, and injectMembers pulls one value from each per call. The
 * values land in the view model's aCache, userInfoCache and functionPointUtil fields.
 */
package app.viewmodel.rx;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.viewmodel.SystemPermissionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPermissionsViewModelInjector implements MembersInjector<SystemPermissionsViewModel> {
  public final Provider<ACache> repoProvider;

  public final Provider<UserManager> userProvider;

  public final Provider<FpPermissionManager> settingsProvider;

  public SystemPermissionsViewModelInjector(Provider<ACache> repoProvider,
      Provider<UserManager> userProvider, Provider<FpPermissionManager> settingsProvider) {
    this.repoProvider = repoProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SystemPermissionsViewModel> create(Provider<ACache> repoProvider,
      Provider<UserManager> userProvider, Provider<FpPermissionManager> settingsProvider) {
    return new SystemPermissionsViewModelInjector(repoProvider, userProvider, settingsProvider);
  }

  @Override
  public void injectMembers(SystemPermissionsViewModel instance) {
    // Providers are asked again on every injection, so sharing depends on how Dagger scopes each
    // binding; assignment runs repository, then user, then settings.
    injectRepository(instance, repoProvider.get());
    injectUserManager(instance, userProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectRepository(SystemPermissionsViewModel instance, ACache repository) {
    instance.aCache = repository;
  }

  public static void injectUserManager(SystemPermissionsViewModel instance,
      UserManager userManager) {
    instance.userInfoCache = userManager;
  }

  /**
   * The FpPermissionManager is stored under the field name functionPointUtil.
   */
  public static void injectSettings(SystemPermissionsViewModel instance,
      FpPermissionManager functionPointUtil) {
    instance.functionPointUtil = functionPointUtil;
  }
}
