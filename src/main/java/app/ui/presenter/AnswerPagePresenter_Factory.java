/*
 * Builds AnswerPagePresenter instances for dependency injection. get() first creates the presenter
 * from the model and view providers through newPresenter. It then passes the other four provided
 * values to the member-injection calls before returning the instance. Every get() call pulls a new
 * value from each of the six providers, so whether instances are shared depends on the providers,
 * not on this class. create only wraps the six providers and does no other work.
 */
package app.ui.presenter;

import android.app.Application;

import app.mvp.contract.AnswerPageContract;

import com.jess.arms.http.imageloader.ImageLoader;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerPagePresenter_Factory implements Factory<AnswerPagePresenter> {
  /**
   * The six providers are captured once in the constructor and read on every get() call; they are
   * never replaced.
   */
  public final Provider<AnswerPageContract.AnswerRecordModel> modelProvider;
  public final Provider<AnswerPageContract.AnswerPageView> viewProvider;
  public final Provider<RxErrorHandler> errorHandlerProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<ImageLoader> cacheProvider;
  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AnswerPagePresenter_Factory(
          Provider<AnswerPageContract.AnswerRecordModel> modelProvider,
          Provider<AnswerPageContract.AnswerPageView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> cacheProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The presenter is constructed first with only the model and view. The other dependencies are
   * set on it afterwards, so the constructor cannot rely on them.
   */
  @Override
  public AnswerPagePresenter get() {
    AnswerPagePresenter instance =
            newPresenter(
                    modelProvider.get(),
                    viewProvider.get()
            );
    AnswerPagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnswerPagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader from cacheProvider is the value handed to injectManager.
    AnswerPagePresenter_MembersInjector.injectManager(instance, cacheProvider.get());
    // The AppManager from appManagerProvider is the value handed to injectRepository.
    AnswerPagePresenter_MembersInjector.injectRepository(instance, appManagerProvider.get());
    return instance;
  }

  public static AnswerPagePresenter_Factory create(
          Provider<AnswerPageContract.AnswerRecordModel> modelProvider,
          Provider<AnswerPageContract.AnswerPageView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> cacheProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AnswerPagePresenter_Factory(
            modelProvider, viewProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  /**
   * This only constructs the presenter. None of the four member injections done in get() are
   * applied to an instance made here.
   */
  public static AnswerPagePresenter newPresenter(
          AnswerPageContract.AnswerRecordModel model, AnswerPageContract.AnswerPageView view) {
    return new AnswerPagePresenter(model, view);
  }
}
