/*
 * Fills a HomeFragment's userInfoCache, functionPointUtil and aCache fields with a UserManager, an
 * FpPermissionManager and an ACache taken from three Dagger providers. Building the injector
 * through create or the constructor only keeps the providers. Values are fetched when
 * injectMembers runs, with one get() per provider per call, applied in the order userInfoCache,
 * functionPointUtil, aCache. Each static setter only assigns its field and can be used on its own.
 */
package app.course.click;

import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  public final Provider<UserManager> contentPresenterProvider;

  public final Provider<FpPermissionManager> questionPresenterProvider;

  public final Provider<ACache> progressPresenterProvider;

  public HomeFragmentInjector(Provider<UserManager> contentPresenterProvider,
      Provider<FpPermissionManager> questionPresenterProvider,
      Provider<ACache> progressPresenterProvider) {
    this.contentPresenterProvider = contentPresenterProvider;
    this.questionPresenterProvider = questionPresenterProvider;
    this.progressPresenterProvider = progressPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<UserManager> contentPresenterProvider,
      Provider<FpPermissionManager> questionPresenterProvider,
      Provider<ACache> progressPresenterProvider) {
    return new HomeFragmentInjector(contentPresenterProvider, questionPresenterProvider, progressPresenterProvider);
  }

  /**
   * Calling this again on the same fragment overwrites all three fields with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectContentPresenter(instance, contentPresenterProvider.get());
    injectQuestionPresenter(instance, questionPresenterProvider.get());
    injectProgressPresenter(instance, progressPresenterProvider.get());
  }

  public static void injectContentPresenter(HomeFragment instance, UserManager presenter) {
    instance.userInfoCache = presenter;
  }

  public static void injectQuestionPresenter(HomeFragment instance, FpPermissionManager presenter) {
    instance.functionPointUtil = presenter;
  }

  public static void injectProgressPresenter(HomeFragment instance, ACache presenter) {
    instance.aCache = presenter;
  }
}
