package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills three fields on the main activity, each from its own
 * provider.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public final Provider<UserManager> presenterProvider;

  public final Provider<FpPermissionManager> modelProvider;

  public final Provider<ACache> helperProvider;

  public MainActivityMembersInjector(Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> modelProvider, Provider<ACache> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> modelProvider, Provider<ACache> helperProvider) {
    return new MainActivityMembersInjector(presenterProvider, modelProvider, helperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is queried on every injection; the order is presenter, model, helper.
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectPresenter(MainActivity instance, UserManager presenter) {
    // The presenter slot goes into userInfoCache; parameter names do not match the field names.
    instance.userInfoCache = presenter;
  }

  public static void injectModel(MainActivity instance, FpPermissionManager model) {
    // The model slot fills functionPointUtil.
    instance.functionPointUtil = model;
  }

  public static void injectHelper(MainActivity instance, ACache helper) {
    // The helper slot fills aCache.
    instance.aCache = helper;
  }
}
