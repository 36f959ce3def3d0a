/*
 * Sets userInfoCache, functionPointUtil and aCache on a SelectSubjectActivity. Components holding
 * their own providers call the three static setters directly. An instance from create instead
 * stores providers and reads each one on every injectMembers call.
 */
package app.injection.membersinjector;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSubjectMembersInjector implements MembersInjector<SelectSubjectActivity> {
  public final Provider<UserManager> presenterProvider;

  public final Provider<FpPermissionManager> repositoryProvider;

  public final Provider<ACache> analyticsProvider;

  public SelectSubjectMembersInjector(
      Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> repositoryProvider,
      Provider<ACache> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SelectSubjectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<SelectSubjectActivity> create(
      Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> repositoryProvider,
      Provider<ACache> analyticsProvider) {
    return new SelectSubjectMembersInjector(presenterProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Assigns straight to the activity's field, which must therefore be public; a null argument is
   * written without any check.
   */
  public static void injectPresenter(SelectSubjectActivity instance, UserManager userInfoCache) {
    instance.userInfoCache = userInfoCache;
  }

  public static void injectRepository(SelectSubjectActivity instance, FpPermissionManager functionPointUtil) {
    instance.functionPointUtil = functionPointUtil;
  }

  public static void injectAnalytics(SelectSubjectActivity instance, ACache aCache) {
    instance.aCache = aCache;
  }
}
