/*
 * Fills three fields of a CourseFragment from Dagger providers: a UserManager goes into
 * userInfoCache, an FpPermissionManager into functionPointUtil and an ACache into aCache. The
 * create factory and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls get() on each provider once per injection, in that fixed
 * order, and hands each result to the matching static setter. The static inject methods can also
 * be called directly to set a single field.
 */
package app.course.click;

import com.norvetec.baodian.mvp.ui.fragment.CourseFragment;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragmentInjector implements MembersInjector<CourseFragment> {
  public final Provider<UserManager> contentPresenterProvider;

  public final Provider<FpPermissionManager> questionPresenterProvider;

  public final Provider<ACache> progressPresenterProvider;

  public CourseFragmentInjector(Provider<UserManager> contentPresenterProvider,
      Provider<FpPermissionManager> questionPresenterProvider,
      Provider<ACache> progressPresenterProvider) {
    this.contentPresenterProvider = contentPresenterProvider;
    this.questionPresenterProvider = questionPresenterProvider;
    this.progressPresenterProvider = progressPresenterProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<UserManager> contentPresenterProvider,
      Provider<FpPermissionManager> questionPresenterProvider,
      Provider<ACache> progressPresenterProvider) {
    return new CourseFragmentInjector(contentPresenterProvider, questionPresenterProvider, progressPresenterProvider);
  }

  /**
   * Each call asks every provider again, so whether the fragment gets a shared or a fresh instance
   * depends on how that provider was bound.
   */
  @Override
  public void injectMembers(CourseFragment instance) {
    injectContentPresenter(instance, contentPresenterProvider.get());
    injectQuestionPresenter(instance, questionPresenterProvider.get());
    injectProgressPresenter(instance, progressPresenterProvider.get());
  }

  public static void injectContentPresenter(CourseFragment instance, UserManager presenter) {
    instance.userInfoCache = presenter;
  }

  public static void injectQuestionPresenter(CourseFragment instance,
      FpPermissionManager presenter) {
    instance.functionPointUtil = presenter;
  }

  public static void injectProgressPresenter(CourseFragment instance, ACache presenter) {
    instance.aCache = presenter;
  }
}
