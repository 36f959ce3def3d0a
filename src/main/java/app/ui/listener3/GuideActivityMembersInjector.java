package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.GuideActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills three fields on the guide activity, each from its own
 * provider.
 */
public final class GuideActivityMembersInjector implements MembersInjector<GuideActivity> {
  public final Provider<UserManager> presenterProvider;

  public final Provider<FpPermissionManager> modelProvider;

  public final Provider<ACache> helperProvider;

  public GuideActivityMembersInjector(Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> modelProvider, Provider<ACache> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> modelProvider, Provider<ACache> helperProvider) {
    return new GuideActivityMembersInjector(presenterProvider, modelProvider, helperProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Each provider is queried per injection, in the order presenter, model, helper; the fields
    // are independent.
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectPresenter(GuideActivity instance, UserManager presenter) {
    // The presenter slot lands in userInfoCache; parameter names do not match the fields, so edit
    // by type.
    instance.userInfoCache = presenter;
  }

  public static void injectModel(GuideActivity instance, FpPermissionManager model) {
    // The model slot fills functionPointUtil.
    instance.functionPointUtil = model;
  }

  public static void injectHelper(GuideActivity instance, ACache helper) {
    // The helper slot fills aCache.
    instance.aCache = helper;
  }
}
