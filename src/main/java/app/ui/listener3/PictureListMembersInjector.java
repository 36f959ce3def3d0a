package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.PictureListActivity;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects Lazy wrappers into a PictureListActivity. Provider field names are swapped relative to
 * their types and the activity fields they feed.
 */
public final class PictureListMembersInjector implements MembersInjector<PictureListActivity> {
  public final Provider<UserManager> answerRepositoryProvider;

  public final Provider<FpPermissionManager> questionRepositoryProvider;

  public final Provider<ACache> userSessionProvider;

  public PictureListMembersInjector(Provider<UserManager> answerRepositoryProvider,
      Provider<FpPermissionManager> questionRepositoryProvider,
      Provider<ACache> userSessionProvider) {
    this.answerRepositoryProvider = answerRepositoryProvider;
    this.questionRepositoryProvider = questionRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<PictureListActivity> create(
      Provider<UserManager> answerRepositoryProvider,
      Provider<FpPermissionManager> questionRepositoryProvider,
      Provider<ACache> userSessionProvider) {
    return new PictureListMembersInjector(answerRepositoryProvider, questionRepositoryProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(PictureListActivity instance) {
    // DoubleCheck.lazy defers the first get() until the activity asks and then caches that one
    // instance per Lazy.
    injectUserSession(instance, DoubleCheck.lazy(answerRepositoryProvider));
    injectQuestionRepository(instance, DoubleCheck.lazy(questionRepositoryProvider));
    injectAnswerRepository(instance, DoubleCheck.lazy(userSessionProvider));
  }

  public static void injectAnswerRepository(PictureListActivity instance,
      Lazy<ACache> answerRepository) {
    // The activity receives a Lazy, so it must call get() to obtain the ACache.
    instance.cache = answerRepository;
  }

  public static void injectQuestionRepository(PictureListActivity instance,
      Lazy<FpPermissionManager> questionRepository) {
    instance.permissionManager = questionRepository;
  }

  public static void injectUserSession(PictureListActivity instance,
      Lazy<UserManager> userSession) {
    instance.userManager = userSession;
  }
}
