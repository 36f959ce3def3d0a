/*
 * Builds a dependency container that fills fields on three activities and three view models from
 * one CacheModule. initialize wraps three module factories in DoubleCheck, so a UserManager, an
 * FpPermissionManager and an ACache are each created on first request and then reused for every
 * object this component instance injects. Each public inject overload hands its argument to a
 * private helper, which reads the cached providers and passes the values to the matching static
 * setter methods. The providers are assigned only in initialize, so construction must finish
 * before any inject call.
 */
package app.injection.component;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.injection.module.AnalyticsFactory;
import app.injection.module.CacheModule;
import app.injection.module.NavigatorFactory;
import app.injection.module.RepositoryFactory;
import app.injection.membersinjector.SearchClassMembersInjector;
import app.injection.membersinjector.SelectSubjectMembersInjector;
import app.injection.membersinjector.SubjectDetailsMembersInjector;
import app.subject.rx.SearchClassViewModelInjector;
import app.subject.rx.SelectSubjectViewModelInjector;
import app.subject.rx.SubjectDetailsViewModelInjector;

import com.fenvatec.ksbao.branovan.view.SearchClassActivity;
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity;
import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity;
import com.fenvatec.ksbao.branovan.viewmodel.SearchClassViewModel;
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel;
import com.fenvatec.ksbao.branovan.viewmodel.SubjectDetailsViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenComponent implements ViewInjectComponent {
  /**
   * Yields the UserManager from NavigatorFactory; stays null until the constructor has run
   * initialize.
   */
  public Provider<UserManager> presenterProvider;

  /**
   * Yields the FpPermissionManager from RepositoryFactory, cached after its first get.
   */
  public Provider<FpPermissionManager> repositoryProvider;

  /**
   * Yields the ACache from AnalyticsFactory, cached after its first get.
   */
  public Provider<ACache> analyticsProvider;

  /**
   * The token argument is ignored and only selects this overload; Builder.build passes null here.
   */
  public ScreenComponent(CacheModule appModule, ScreenComponentToken token) {
    this(appModule);
  }

  public static Builder builder() {
    return new Builder(null);
  }

  /**
   * Same as builder().build() with no module set, so a new default CacheModule is used.
   */
  public static ViewInjectComponent create() {
    return new Builder(null).build();
  }

  public ScreenComponent(CacheModule appModule) {
    initialize(appModule);
  }

  /**
   * DoubleCheck.provider is lazy: the module methods run on the first get, not here, and only once
   * per provider, so two activities injected by the same component receive the same three objects.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CacheModule appModule) {

    this.presenterProvider =
        DoubleCheck.provider(NavigatorFactory.create(appModule));

    this.repositoryProvider =
        DoubleCheck.provider(RepositoryFactory.create(appModule));

    this.analyticsProvider =
        DoubleCheck.provider(AnalyticsFactory.create(appModule));
  }

  /**
   * A NullPointerException from a factory surfaces here, on first use, if the module returned
   * null.
   */
  private SelectSubjectActivity injectSelectSubjectActivity(SelectSubjectActivity instance) {
    SelectSubjectMembersInjector.injectPresenter(instance, presenterProvider.get());
    SelectSubjectMembersInjector.injectRepository(instance, repositoryProvider.get());
    SelectSubjectMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * For this view model the ACache goes to injectRepository, the UserManager to injectSession and
   * the FpPermissionManager to injectScheduler; the search view model uses the same mapping.
   */
  private SelectSubjectViewModel injectSelectSubjectViewModel(SelectSubjectViewModel instance) {
    SelectSubjectViewModelInjector.injectRepository(instance, analyticsProvider.get());
    SelectSubjectViewModelInjector.injectSession(instance, presenterProvider.get());
    SelectSubjectViewModelInjector.injectScheduler(instance, repositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectSubjectActivity selectSubjectActivity) {
    injectSelectSubjectActivity(selectSubjectActivity);
  }

  @Override
  public void inject(SelectSubjectViewModel selectSubjectViewModel) {
    injectSelectSubjectViewModel(selectSubjectViewModel);
  }

  @Override
  public void inject(SearchClassActivity searchClassActivity) {
    injectSearchClassActivity(searchClassActivity);
  }

  private SearchClassActivity injectSearchClassActivity(SearchClassActivity instance) {
    SearchClassMembersInjector.injectPresenter(instance, presenterProvider.get());
    SearchClassMembersInjector.injectRepository(instance, repositoryProvider.get());
    SearchClassMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  @Override
  public void inject(SearchClassViewModel searchClassViewModel) {
    injectSearchClassViewModel(searchClassViewModel);
  }

  @Override
  public void inject(SubjectDetailsActivity subjectDetailsActivity) {
    injectSubjectDetailsActivity(subjectDetailsActivity);
  }

  @Override
  public void inject(SubjectDetailsViewModel subjectDetailsViewModel) {
    injectSubjectDetailsViewModel(subjectDetailsViewModel);
  }

  private SearchClassViewModel injectSearchClassViewModel(SearchClassViewModel instance) {
    SearchClassViewModelInjector.injectRepository(instance, analyticsProvider.get());
    SearchClassViewModelInjector.injectSession(instance, presenterProvider.get());
    SearchClassViewModelInjector.injectScheduler(instance, repositoryProvider.get());
    return instance;
  }

  private SubjectDetailsActivity injectSubjectDetailsActivity(SubjectDetailsActivity instance) {
    SubjectDetailsMembersInjector.injectPresenter(instance, presenterProvider.get());
    SubjectDetailsMembersInjector.injectRepository(instance, repositoryProvider.get());
    SubjectDetailsMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  private SubjectDetailsViewModel injectSubjectDetailsViewModel(SubjectDetailsViewModel instance) {
    SubjectDetailsViewModelInjector.injectRepository(instance, analyticsProvider.get());
    SubjectDetailsViewModelInjector.injectSession(instance, presenterProvider.get());
    // The third value, the FpPermissionManager, is set through injectNavigator on this view model.
    SubjectDetailsViewModelInjector.injectNavigator(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Collects an optional CacheModule before the component is built.
   */
  public static final class Builder {
    public CacheModule appModule;

    public Builder(ScreenComponentToken token) {
      this();
    }

    public Builder() {}

    public ViewInjectComponent build() {
      // With no module set, a new CacheModule is created and kept in the field, so a second build
      // on the same builder reuses that module object.
      if (appModule == null) {
        this.appModule = new CacheModule();
      }
      return new ScreenComponent(appModule, null);
    }

    /**
     * Passing null throws NullPointerException here, so the default module from build is not used
     * in that case.
     */
    public Builder withAppModule(CacheModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }


}
