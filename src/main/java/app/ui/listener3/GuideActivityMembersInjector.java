/*
 * Dagger members injector that fills three fields of GuideActivity from providers given at
 * creation. create wraps the providers in a new injector. injectMembers asks each provider for a
 * value and writes it through the matching static setter. Each setter can also be called on its
 * own to set a single field.
 */
package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.GuideActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivityMembersInjector implements MembersInjector<GuideActivity> {
  public final Provider<UserManager> userInfoCacheProvider;

  public final Provider<FpPermissionManager> functionPointUtilProvider;

  public final Provider<ACache> aCacheProvider;

  public GuideActivityMembersInjector(Provider<UserManager> userInfoCacheProvider,
      Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
    this.userInfoCacheProvider = userInfoCacheProvider;
    this.functionPointUtilProvider = functionPointUtilProvider;
    this.aCacheProvider = aCacheProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<UserManager> userInfoCacheProvider,
      Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
    // A new injector is built on every call. It holds providers rather than values, so whether
    // injections share objects depends on how each provider is scoped.
    return new GuideActivityMembersInjector(userInfoCacheProvider, functionPointUtilProvider, aCacheProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Each provider is queried per injection, in the order userInfoCache, functionPointUtil,
    // aCache; the fields are independent.
    injectUserInfoCache(instance, userInfoCacheProvider.get());
    injectFunctionPointUtil(instance, functionPointUtilProvider.get());
    injectACache(instance, aCacheProvider.get());
  }

  public static void injectUserInfoCache(GuideActivity instance, UserManager userInfoCache) {
    // Plain field assignment with no check, so whatever the provider returned, null included, is
    // stored as is.
    instance.userInfoCache = userInfoCache;
  }

  public static void injectFunctionPointUtil(GuideActivity instance, FpPermissionManager functionPointUtil) {
    // Overwrites any value the field already holds, so calling injectMembers again replaces all
    // three fields.
    instance.functionPointUtil = functionPointUtil;
  }

  public static void injectACache(GuideActivity instance, ACache aCache) {
    // The activity's field is written directly, so the field must be visible from this package.
    instance.aCache = aCache;
  }
}
