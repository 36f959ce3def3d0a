package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects three fields into an OfflineVideoPlayActivity. Field names do not match the types they
 * carry, so the injected type, not the name, decides which activity field is set.
 */
public final class OfflineVideoPlayMembersInjector implements MembersInjector<OfflineVideoPlayActivity> {
  public final Provider<UserManager> userSessionProvider;

  public final Provider<FpPermissionManager> questionRepositoryProvider;

  public final Provider<ACache> answerRepositoryProvider;

  public OfflineVideoPlayMembersInjector(Provider<UserManager> userSessionProvider,
      Provider<FpPermissionManager> questionRepositoryProvider,
      Provider<ACache> answerRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.questionRepositoryProvider = questionRepositoryProvider;
    this.answerRepositoryProvider = answerRepositoryProvider;
  }

  public static MembersInjector<OfflineVideoPlayActivity> create(
      Provider<UserManager> userSessionProvider,
      Provider<FpPermissionManager> questionRepositoryProvider,
      Provider<ACache> answerRepositoryProvider) {
    return new OfflineVideoPlayMembersInjector(userSessionProvider, questionRepositoryProvider, answerRepositoryProvider);
  }

  @Override
  public void injectMembers(OfflineVideoPlayActivity instance) {
    // Each provider is queried once per injection, and the resulting instances are assigned
    // directly.
    injectUserSession(instance, userSessionProvider.get());
    injectQuestionRepository(instance, questionRepositoryProvider.get());
    injectAnswerRepository(instance, answerRepositoryProvider.get());
  }

  public static void injectUserSession(OfflineVideoPlayActivity instance,
      UserManager userSession) {
    // The UserManager goes to userInfoCache despite the method name.
    instance.userInfoCache = userSession;
  }

  public static void injectQuestionRepository(OfflineVideoPlayActivity instance,
      FpPermissionManager questionRepository) {
    // The FpPermissionManager goes to functionPointUtil despite the method name.
    instance.functionPointUtil = questionRepository;
  }

  public static void injectAnswerRepository(OfflineVideoPlayActivity instance,
      ACache answerRepository) {
    instance.aCache = answerRepository;
  }
}
