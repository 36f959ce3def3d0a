/*
 * Copies four provider-supplied objects into fields of an AnswerPagePresenter. The constructor or
 * the create factory stores the four providers. injectMembers then calls get on each provider in a
 * fixed order and hands each value to a static inject method, which sets one field on the
 * presenter. The static methods can also be called on their own to set a single field without any
 * provider.
 */
package app.ui.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} implementation for {@link AnswerPagePresenter}.
 */
public final class AnswerPagePresenter_MembersInjector implements MembersInjector<AnswerPagePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> managerProvider;

  public final Provider<AppManager> repositoryProvider;

  public AnswerPagePresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider,
      Provider<AppManager> repositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AnswerPagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider,
      Provider<AppManager> repositoryProvider) {
    return new AnswerPagePresenter_MembersInjector(errorHandlerProvider, applicationProvider, managerProvider, repositoryProvider);
  }

  /**
   * Each provider is queried once per call, so every injectMembers call asks the providers afresh.
   * Fields are set in this order: error handler, application, image loader, app manager.
   */
  @Override
  public void injectMembers(AnswerPagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectManager(instance, managerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectErrorHandler(AnswerPagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AnswerPagePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader taken from managerProvider in the presenter field appComponent.
   */
  public static void injectManager(AnswerPagePresenter instance, ImageLoader appComponent) {
    instance.appComponent = appComponent;
  }

  /**
   * Stores the AppManager taken from repositoryProvider in the presenter field stackManager.
   */
  public static void injectRepository(AnswerPagePresenter instance,
      AppManager stackManager) {
    instance.stackManager = stackManager;
  }
}
