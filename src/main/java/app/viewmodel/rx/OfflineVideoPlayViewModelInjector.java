/*
 * Dagger members injector for OfflineVideoPlayViewModel: each injectMembers call asks the provider
 * passed to create for a UserManager and stores it in the view model's userInfoCache field.
 */
package app.viewmodel.rx;

import app.util.UserManager;

import com.norvetec.baodian.mvp.viewmodel.OfflineVideoPlayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineVideoPlayViewModelInjector implements MembersInjector<OfflineVideoPlayViewModel> {
  public final Provider<UserManager> userProvider;

  public OfflineVideoPlayViewModelInjector(Provider<UserManager> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<OfflineVideoPlayViewModel> create(
      Provider<UserManager> userProvider) {
    return new OfflineVideoPlayViewModelInjector(userProvider);
  }

  @Override
  public void injectMembers(OfflineVideoPlayViewModel instance) {
    injectUserManager(instance, userProvider.get());
  }

  /**
   * Static, so callers holding a UserManager can set the field without going through a provider.
   */
  public static void injectUserManager(OfflineVideoPlayViewModel instance,
      UserManager userManager) {
    instance.userInfoCache = userManager;
  }
}
