/*
 * Implements AnswerPageComponent: initialize wires every provider once, and inject uses them to
 * fill an AnswerPageActivity. Values owned by the app component come through nested Provider
 * classes that call its accessor on each get. The model, presenter, UserManager,
 * FpPermissionManager, ACache and CompositeDisposable are wrapped in DoubleCheck, so each is
 * created at most once per component instance. Callers go through builder(), which requires the
 * view and the app component before it constructs the component, and then call inject once the
 * activity exists.
 */
package app.di.answerpage;

import android.app.Application;

import app.di.module3.AppHelperFactory;
import app.di.module3.DataManagerFactory;
import app.di.module3.DisposableFactory;
import app.di.module3.SessionHelperFactory;
import app.mvp.contract.AnswerPageContract;
import app.presenter.AnswerPageModelFactory;
import app.ui.listener3.AnswerPageActivityMembersInjector;
import app.ui.presenter.AnswerPagePresenter_Factory;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.norvetec.baodian.mvp.model.AnswerPageModel;
import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerPageComponentImpl implements AnswerPageComponent {
  /**
   * Every provider field is assigned once in initialize. The type argument, not the field name,
   * tells what each one supplies; this one asks the app component for the repository manager.
   */
  public Provider<IRepositoryManager> dataManager;

  public Provider<AnswerPageModel> answerPageModel;

  public Provider<AnswerPageContract.AnswerPageView> answerPageModuleProvider;

  public Provider<RxErrorHandler> rxErrorHandler;

  public Provider<Application> application;

  public Provider<AnswerPagePresenter> answerPagePresenter;

  /**
   * Not memoized here: each get asks the app component for its AppManager, which only feeds the
   * presenter factory.
   */
  public Provider<AppManager> cacheHelper;
  public Provider<FpPermissionManager> eventBus;

  public Provider<UserManager> preferenceHelper;
  public Provider<Gson> appExecutors;

  public Provider<ACache> fileCache;
  /**
   * Memoized, so every activity injected through this component instance receives the same
   * CompositeDisposable.
   */
  public Provider<CompositeDisposable> compositeDisposable;
  public Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfig;

  /**
   * The EmptyModuleB argument is ignored; it only gives build a three-argument constructor to
   * call, and delegating keeps a single initialization path.
   */
  public AnswerPageComponentImpl(com.jess.arms.di.component.AppComponent appComponent,
                                 AnswerPageContract.AnswerPageView answerPageModuleParam,
                                 EmptyModuleB appModuleParam) {
    this(appComponent, answerPageModuleParam);

  }

  public AnswerPageComponentImpl(com.jess.arms.di.component.AppComponent appComponent,
                                 AnswerPageContract.AnswerPageView answerPageModuleParam) {
    initialize(appComponent, answerPageModuleParam);
  }

  /**
   * Passing null picks the Builder(EmptyModuleB) constructor, which does the same as the no-arg
   * one; the returned builder starts with nothing set.
   */
  public static AnswerPageComponent.Builder builder() {
    return new Builder(null);
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponent,
                          final AnswerPageContract.AnswerPageView answerPageModuleParam) {
    // Order matters because each factory create receives the field's current value. dataManager,
    // appExecutors and application must be assigned before the model line, and all six presenter
    // inputs before the presenter line, or those factories would be handed null.
    this.dataManager = new DataManagerProvider(appComponent);

    this.appExecutors = new AppExecutorsProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The first get builds the model from the repository manager, Gson and Application; every
    // later get, including the one made through the presenter, returns that same model.
    this.answerPageModel = DoubleCheck.provider(AnswerPageModelFactory.create(dataManager, appExecutors, application));
    // Wraps the view given to the builder, so each get returns that very object.
    this.answerPageModuleProvider = InstanceFactory.create(answerPageModuleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.httpConfig = new ImageLoaderProvider(appComponent);
    this.cacheHelper = new CacheHelperProvider(appComponent);
    // Memoized, so the presenter and its model are created on the first inject and reused by any
    // later inject on this component.
    this.answerPagePresenter =
        DoubleCheck.provider(
        AnswerPagePresenter_Factory.create(
                (Provider) answerPageModel,
            answerPageModuleProvider,
            rxErrorHandler,
            application,
            httpConfig,
            cacheHelper));
    // These four factories take no inputs and nothing above depends on them, so their order
    // relative to each other can change freely.
    this.preferenceHelper = DoubleCheck.provider(SessionHelperFactory.create());
    this.eventBus = DoubleCheck.provider(DataManagerFactory.create());
    this.fileCache = DoubleCheck.provider(AppHelperFactory.create());
    this.compositeDisposable = DoubleCheck.provider(DisposableFactory.create());
  }

  @Override
  public void inject(AnswerPageActivity activity) {
    injectAnswerPageActivity(activity);
  }

  /**
   * The presenter and CompositeDisposable are resolved immediately, which creates them during
   * inject if they don't exist yet. UserManager, FpPermissionManager and ACache arrive as Lazy
   * wrappers, so each is built only on the activity's first get and then shared through the
   * memoized provider.
   */
  private AnswerPageActivity injectAnswerPageActivity(AnswerPageActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, answerPagePresenter.get());
    AnswerPageActivityMembersInjector.injectUserManager(instance, DoubleCheck.lazy(preferenceHelper));
    AnswerPageActivityMembersInjector.injectPermissionManager(instance, DoubleCheck.lazy(eventBus));
    AnswerPageActivityMembersInjector.injectCache(instance, DoubleCheck.lazy(fileCache));
    AnswerPageActivityMembersInjector.injectDisposables(instance, compositeDisposable.get());

    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null at once with NullPointerException
   * and returns this for chaining.
   */
  private static final class Builder implements AnswerPageComponent.Builder {
    public com.jess.arms.di.component.AppComponent appComponent;

    public AnswerPageContract.AnswerPageView answerPageModule;

    public Builder() {
    }

    public Builder(EmptyModuleB marker) {
      this();
    }


    @Override
    public Builder answerPageModule(AnswerPageContract.AnswerPageView answerPageModuleParam) {
      this.answerPageModule = Preconditions.checkNotNull(answerPageModuleParam);
      return this;
    }


    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public AnswerPageComponent build() {
      // Throws IllegalStateException naming the missing type if answerPageModule or appComponent
      // was never called. The null marker then selects the three-argument constructor.
      Preconditions.checkBuilderRequirement(answerPageModule, AnswerPageContract.AnswerPageView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new AnswerPageComponentImpl(appComponent, answerPageModule, null);
    }
  }

  private static class DataManagerProvider implements Provider<IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppExecutorsProvider implements Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public AppExecutorsProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class CacheHelperProvider implements Provider<AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public CacheHelperProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
              appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
