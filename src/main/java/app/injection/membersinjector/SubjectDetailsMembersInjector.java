/*
 * Sets userInfoCache, functionPointUtil and aCache on a SubjectDetailsActivity. The static setters
 * serve callers that already hold the values, such as ScreenComponent. An instance from create
 * stores three providers and pulls a value from each one whenever injectMembers runs.
 */
package app.injection.membersinjector;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectDetailsMembersInjector
    implements MembersInjector<SubjectDetailsActivity> {
  public final Provider<UserManager> presenterProvider;

  public final Provider<FpPermissionManager> repositoryProvider;

  public final Provider<ACache> analyticsProvider;

  public SubjectDetailsMembersInjector(
      Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> repositoryProvider,
      Provider<ACache> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SubjectDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<SubjectDetailsActivity> create(
      Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> repositoryProvider,
      Provider<ACache> analyticsProvider) {
    return new SubjectDetailsMembersInjector(
        presenterProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Direct field write across packages, so the activity field has to be public; null is accepted
   * and stored unchanged.
   */
  public static void injectPresenter(
      SubjectDetailsActivity instance, UserManager userInfoCache) {
    instance.userInfoCache = userInfoCache;
  }

  public static void injectRepository(
      SubjectDetailsActivity instance, FpPermissionManager functionPointUtil) {
    instance.functionPointUtil = functionPointUtil;
  }

  public static void injectAnalytics(
      SubjectDetailsActivity instance, ACache aCache) {
    instance.aCache = aCache;
  }
}
