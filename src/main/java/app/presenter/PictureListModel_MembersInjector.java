/*
 * Dagger members injector for PictureListModel: it keeps three providers and, when injecting,
 * wraps each one with DoubleCheck.lazy and assigns the resulting Lazy handles to the model's
 * fields, so each dependency is fetched on first get() and then cached per handle. The static
 * inject methods each set one Lazy field and need no injector instance.
 */
package app.presenter;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.model.PictureListModel;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PictureListModel_MembersInjector implements MembersInjector<PictureListModel> {
  public final Provider<UserManager> userInfoProvider;

  public final Provider<FpPermissionManager> configProvider;

  public final Provider<ACache> settingProvider;

  public PictureListModel_MembersInjector(
      Provider<UserManager> appManagerProvider,
      Provider<FpPermissionManager> userManagerProvider,
      Provider<ACache> spManagerProvider) {
    // The constructor parameter names differ from the fields; the order UserManager,
    // FpPermissionManager, ACache must match create and these assignments.
    this.userInfoProvider = appManagerProvider;
    this.configProvider = userManagerProvider;
    this.settingProvider = spManagerProvider;
  }

  public static MembersInjector<PictureListModel> create(
      Provider<UserManager> appManagerProvider,
      Provider<FpPermissionManager> userManagerProvider,
      Provider<ACache> spManagerProvider) {
    return new PictureListModel_MembersInjector(
        appManagerProvider, userManagerProvider, spManagerProvider);
  }

  @Override
  public void injectMembers(PictureListModel instance) {
    // The Lazy defers the provider call until the model first uses the dependency, then returns
    // the same value on every later get().
    Lazy<UserManager> applicationProvider = DoubleCheck.lazy(userInfoProvider);
    instance.userInfoProvider = applicationProvider;
    Lazy<FpPermissionManager> appContextProvider = DoubleCheck.lazy(configProvider);
    instance.configProvider = appContextProvider;
    Lazy<ACache> settingProvider = DoubleCheck.lazy(this.settingProvider);
    instance.settingProvider = settingProvider;
  }

  /**
   * injectUser sets the FpPermissionManager handle and injectApi the ACache one, despite their
   * names.
   */
  public static void injectUser(PictureListModel instance, Lazy<FpPermissionManager> userManager) {
    instance.configProvider = userManager;
  }

  public static void injectApi(PictureListModel instance, Lazy<ACache> spManager) {
    instance.settingProvider = spManager;
  }

  public static void injectAppManager(PictureListModel instance, Lazy<UserManager> appManager) {
    instance.userInfoProvider = appManager;
  }
}
