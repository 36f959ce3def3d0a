/*
 * Sets three fields on a SearchClassActivity: userInfoCache, functionPointUtil and aCache. The
 * static setters can be called directly, as ScreenComponent does with values it already holds. An
 * instance made by create keeps three providers and asks each for a value whenever injectMembers
 * runs.
 */
package app.injection.membersinjector;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.branovan.view.SearchClassActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchClassMembersInjector implements MembersInjector<SearchClassActivity> {
  public final Provider<UserManager> presenterProvider;

  public final Provider<FpPermissionManager> repositoryProvider;

  public final Provider<ACache> analyticsProvider;

  public SearchClassMembersInjector(
      Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> repositoryProvider,
      Provider<ACache> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SearchClassActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<SearchClassActivity> create(
      Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> repositoryProvider,
      Provider<ACache> analyticsProvider) {
    return new SearchClassMembersInjector(presenterProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * The activity lives in another package, so its field must be public for this assignment; there
   * is no null check, and null is stored as given.
   */
  public static void injectPresenter(SearchClassActivity instance, UserManager userInfoCache) {
    instance.userInfoCache = userInfoCache;
  }

  public static void injectRepository(SearchClassActivity instance, FpPermissionManager functionPointUtil) {
    instance.functionPointUtil = functionPointUtil;
  }

  public static void injectAnalytics(SearchClassActivity instance, ACache aCache) {
    instance.aCache = aCache;
  }
}
