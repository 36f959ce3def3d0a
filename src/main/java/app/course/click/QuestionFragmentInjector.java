/*
 * Sets the functionPointUtil field of a QuestionFragment from a Dagger provider of
 * FpPermissionManager. The provider is only stored when the injector is built through create or
 * the constructor. injectMembers calls get() once per injection and passes the result to the
 * static injectPresenter, which can also be used on its own.
 */
package app.course.click;

import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment;

import app.util.FpPermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionFragmentInjector implements MembersInjector<QuestionFragment> {
  public final Provider<FpPermissionManager> presenterProvider;

  public QuestionFragmentInjector(Provider<FpPermissionManager> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<FpPermissionManager> presenterProvider) {
    return new QuestionFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QuestionFragment instance, FpPermissionManager presenter) {
    instance.functionPointUtil = presenter;
  }
}
