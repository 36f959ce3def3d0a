/*
 * Implements UiComponent for activities, fragments, presenters, view models and a router, drawing
 * on three DoubleCheck providers built from one CacheModule: UserManager, FpPermissionManager and
 * ACache. Each public inject overload forwards to a private helper that hands some or all of these
 * to the target's members injector. They go either as Lazy wrappers, which postpone creation until
 * the target's first get, or as resolved instances, which force creation during inject. Because
 * the providers are memoized per component, every target injected through one component shares the
 * same three objects. Components come from create or the Builder, which supplies a new CacheModule
 * when none is set.
 */
package app.di.answerpage;

import app.course.click.CourseFragmentInjector;
import app.course.click.HomeFragmentInjector;
import app.course.click.QuestionFragmentInjector;
import app.di.module3.AnswerHelperFactory;
import app.di.module3.CacheModule;
import app.di.module3.DataManagerProviderFactory;
import app.di.module3.SessionProviderFactory;
import app.presenter.AuthPresenter;
import app.presenter.ContactServicePresenter2;
import app.presenter.PictureListModel_MembersInjector;
import app.presenter.PresenterMembersInjector;
import app.presenter.ContactServicePresenter2_MembersInjector;
import app.presenter.ReadingMembersInjector;
import app.presenter.RecitePointPresenter;
import app.presenter.SubjectPresenter2;
import app.presenter.SubjectPresenterInjector;
import app.ui.listener3.CourseDetailsInjector;
import app.ui.listener3.CurrencyListMembersInjector;
import app.ui.listener3.GuideActivityMembersInjector;
import app.ui.listener3.MainActivityMembersInjector;
import app.ui.listener3.OfflineVideoPlayMembersInjector;
import app.ui.listener3.PictureListMembersInjector;
import app.ui.listener3.SystemPermissionsMembersInjector;
import app.ui.listener3.VideoInfoListActivityMembersInjector;
import app.ui.listener3.VideoManagementInjector;
import app.ui.presenter.ProviderInjector;
import app.ui.presenter.QuestionPagePresenter;
import app.ui.presenter.ShareDialogPresenter;
import app.ui.presenter.SimulationExamInjector;
import app.ui.presenter.SprintPackagePresenter_MembersInjector;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.util2.PageRouter;
import app.viewmodel.rx.CurrencyListViewModelInjector;
import app.viewmodel.rx.GuideViewModelInjector;
import app.viewmodel.rx.MainViewModelInjector;
import app.viewmodel.rx.OfflineVideoPlayViewModelInjector;
import app.viewmodel.rx.SystemPermissionsViewModelInjector;
import app.viewmodel.rx.VideoInfoListViewModelInjector;
import app.viewmodel.rx.VideoManagementViewModelInjector;

import com.norvetec.baodian.mvp.model.PictureListModel;
import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter;
import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;
import com.norvetec.baodian.mvp.ui.activity.GuideActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity;
import com.norvetec.baodian.mvp.ui.activity.PictureListActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity;
import com.norvetec.baodian.mvp.ui.activity.TextActivity;
import com.norvetec.baodian.mvp.ui.activity.TextJavaActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.ResultCardListAdapter;
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment;
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel;
import com.norvetec.baodian.mvp.viewmodel.GuideViewModel;
import com.norvetec.baodian.mvp.viewmodel.MainViewModel;
import com.norvetec.baodian.mvp.viewmodel.OfflineVideoPlayViewModel;
import com.norvetec.baodian.mvp.viewmodel.SystemPermissionsViewModel;
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel;
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The public provider fields are assigned only in initialize; the helpers read them but never
 * replace them.
 */
public final class PageComponentImpl implements UiComponent {
  /**
   * Memoized UserManager built by SessionProviderFactory from the module; every injection helper
   * except QuestionFragment's passes it on.
   */
  public Provider<UserManager> preferenceHelper;

  /**
   * Memoized FpPermissionManager from DataManagerProviderFactory. The view-model helpers for
   * OfflineVideoPlay, CurrencyList, VideoManagement, VideoInfoList and Main never request it.
   */
  public Provider<FpPermissionManager> dataManager;

  /**
   * Memoized ACache from AnswerHelperFactory; like the other two, it is shared by every target of
   * this component.
   */
  public Provider<ACache> cacheManager;

  /**
   * The EmptyModuleF argument is ignored; it gives build a distinct constructor to call, and
   * delegating keeps a single initialization path.
   */
  public PageComponentImpl(CacheModule pageModuleParam, EmptyModuleF marker) {
    this(pageModuleParam);
  }

  public PageComponentImpl(CacheModule pageModuleParam) {
    initialize(pageModuleParam);

  }

  /**
   * Starts with no module set; build fills in the default.
   */
  public static Builder builder() {
    return new Builder(null);
  }

  /**
   * Same as builder().build() with nothing set, so each call yields a new component with a fresh
   * CacheModule and its own three memoized providers.
   */
  public static UiComponent create() {
    return new Builder(null).build();
  }

  /**
   * Only wraps the factories; nothing is created here. DoubleCheck makes sure each factory is
   * asked once, on the first get, and that later gets, eager or through Lazy, return the stored
   * object.
   */
  private void initialize(final CacheModule pageModuleParam) {
    // All three factories receive the same CacheModule instance, so whatever state that module
    // holds is common to the three providers.
    this.preferenceHelper = DoubleCheck.provider(SessionProviderFactory.create(pageModuleParam));
    this.dataManager = DoubleCheck.provider(DataManagerProviderFactory.create(pageModuleParam));
    this.cacheManager = DoubleCheck.provider(AnswerHelperFactory.create(pageModuleParam));
  }

  /**
   * Each override only forwards to the matching private helper; the helper's return value is
   * dropped.
   */
  @Override
  public void inject(PictureListActivity pictureListActivity) {
    injectPictureListActivity(pictureListActivity);
  }

  @Override
  public void inject(PictureListModel pictureListModel) {
    injectPictureListModel(pictureListModel);
  }

  /**
   * Delegates to a helper that passes Lazy wrappers. The PictureList, PictureListModel,
   * SprintPackage, SubjectPresenter2, ContactServicePresenter2, CourseDetails,
   * QuestionPagePresenter and PageRouter paths do the same, so none of these injections creates
   * any of the three objects by itself.
   */
  @Override
  public void inject(SimulationExamPresenter simulationExamPresenter) {
    injectSimulationExamPresenter(simulationExamPresenter);
  }

  @Override
  public void inject(SprintPackagePresenter sprintPackagePresenter) {
    injectSprintPackagePresenter(sprintPackagePresenter);
  }

  /**
   * Delegates to an eager helper: the first AuthPresenter injected on a fresh component causes all
   * three objects to be created.
   */
  @Override
  public void inject(AuthPresenter authPresenter) {
    injectAuthPresenter(authPresenter);
  }

  @Override
  public void inject(RecitePointPresenter recitePointPresenter) {
    injectRecitePointPresenter(recitePointPresenter);
  }

  @Override
  public void inject(SubjectPresenter2 grid) {
    injectSubjectPresenter(grid);
  }

  @Override
  public void inject(ContactServicePresenter2 contactServicePresenter) {
    injectContactServicePresenter(contactServicePresenter);
  }

  @Override
  public void inject(CourseDetailsActivity couseDetailsActivity) {
    injectCourseDetailsActivity(couseDetailsActivity);
  }

  @Override
  public void inject(HomeFragment homeListFragment) {
    injectHomeFragment(homeListFragment);
  }

  @Override
  public void inject(QuestionPagePresenter questionPagePresenter) {
    injectQuestionPagePresenter(questionPagePresenter);
  }

  @Override
  public void inject(PageRouter pageRouter) {
    injectPageRouter(pageRouter);
  }

  @Override
  public void inject(QuestionFragment questionFragment) {
    injectQuestionFragment(questionFragment);
  }

  @Override
  public void inject(CourseFragment courseFragment) {
    injectCourseFragment(courseFragment);
  }

  @Override
  public void inject(OfflineVideoPlayActivity offlineVideoPlayActivity) {
    injectOfflineVideoPlayActivity(offlineVideoPlayActivity);
  }

  @Override
  public void inject(OfflineVideoPlayViewModel offlineVideoPlayViewModel) {
    injectOfflineVideoPlayViewModel(offlineVideoPlayViewModel);
  }

  @Override
  public void inject(CurrencyListActivity currencyListActivity) {
    injectCurrencyListActivity(currencyListActivity);
  }

  @Override
  public void inject(CurrencyListViewModel currencyListViewModel) {
    injectCurrencyListViewModel(currencyListViewModel);
  }

  @Override
  public void inject(VideoManagementActivity videoManageActivity) {
    injectVideoManagementActivity(videoManageActivity);
  }

  @Override
  public void inject(VideoManagementViewModel videoManagementViewModel) {
    injectVideoManagementViewModel(videoManagementViewModel);
  }

  @Override
  public void inject(VideoInfoListActivity videoInfoListActivity) {
    injectVideoInfoListActivity(videoInfoListActivity);
  }

  @Override
  public void inject(VideoInfoListViewModel videoInfoListViewModel) {
    injectVideoInfoListViewModel(videoInfoListViewModel);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MainViewModel mainViewModel) {
    injectMainViewModel(mainViewModel);
  }

  @Override
  public void inject(ShareDialogPresenter shareDialogPresenter) {

  }

  @Override
  public void inject(ResultCardListAdapter resultCardListAdapter) {

  }

  @Override
  public void inject(SystemPermissionsActivity systemPermissionsActivity) {
    injectSystemPermissionsActivity(systemPermissionsActivity);
  }

  @Override
  public void inject(SystemPermissionsViewModel systemPermissionsViewModel) {
    injectSystemPermissionsViewModel(systemPermissionsViewModel);
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    injectGuideActivity(guideActivity);
  }

  @Override
  public void inject(GuideViewModel guideViewModel) {
    injectGuideViewModel(guideViewModel);
  }

  @Override
  public void inject(TextActivity textActivity) {

  }

  @Override
  public void inject(TextJavaActivity textJavaActivity) {

  }

  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {

  }

  /**
   * All three go in as Lazy wrappers in UserManager, FpPermissionManager, ACache order. The
   * activity triggers creation only when it first calls get on one, and it then receives the same
   * object that any other target of this component sees.
   */
  private PictureListActivity injectPictureListActivity(PictureListActivity instance) {
    PictureListMembersInjector.injectUserManager(instance, DoubleCheck.lazy(preferenceHelper));
    PictureListMembersInjector.injectPermissionManager(instance, DoubleCheck.lazy(dataManager));
    PictureListMembersInjector.injectCache(instance, DoubleCheck.lazy(cacheManager));

    return instance;
  }

  /**
   * Same three Lazy values in the same order. The injector's method names differ from the types
   * passed, so match by parameter type when editing these calls.
   */
  private PictureListModel injectPictureListModel(PictureListModel instance) {
    PictureListModel_MembersInjector.injectAppManager(instance, DoubleCheck.lazy(preferenceHelper));
    PictureListModel_MembersInjector.injectUser(instance, DoubleCheck.lazy(dataManager));
    PictureListModel_MembersInjector.injectApi(instance, DoubleCheck.lazy(cacheManager));

    return instance;
  }

  /**
   * Lazy wrappers again; no object is created while the presenter is injected.
   */
  private SimulationExamPresenter injectSimulationExamPresenter(SimulationExamPresenter instance) {
    SimulationExamInjector.injectUserManager(instance, DoubleCheck.lazy(preferenceHelper));
    SimulationExamInjector.injectFpPermissionManager(instance, DoubleCheck.lazy(dataManager));
    SimulationExamInjector.injectACache(instance, DoubleCheck.lazy(cacheManager));

    return instance;
  }

  private SprintPackagePresenter injectSprintPackagePresenter(SprintPackagePresenter instance) {
    SprintPackagePresenter_MembersInjector.injectAppInfoProvider(instance, DoubleCheck.lazy(preferenceHelper));
    SprintPackagePresenter_MembersInjector.injectPurchaseInfoProvider(instance, DoubleCheck.lazy(dataManager));
    SprintPackagePresenter_MembersInjector.injectPreferenceProvider(instance, DoubleCheck.lazy(cacheManager));

    return instance;
  }

  /**
   * Eager path: get on each provider builds any of the three that doesn't exist yet, in
   * UserManager, FpPermissionManager, ACache order, so on a fresh component the factories run here
   * on the first AuthPresenter.
   */
  private AuthPresenter injectAuthPresenter(AuthPresenter instance) {
    PresenterMembersInjector.injectUser(instance, preferenceHelper.get());
    PresenterMembersInjector.injectCache(instance, dataManager.get());
    PresenterMembersInjector.injectPrefs(instance, cacheManager.get());

    return instance;
  }

  /**
   * Same eager pattern as AuthPresenter, through its own members injector.
   */
  private RecitePointPresenter injectRecitePointPresenter(RecitePointPresenter instance) {
    ReadingMembersInjector.injectUser(instance, preferenceHelper.get());
    ReadingMembersInjector.injectCache(instance, dataManager.get());
    ReadingMembersInjector.injectPrefs(instance, cacheManager.get());

    return instance;
  }

  /**
   * Each Lazy here is backed by the same memoized provider as the eager helpers, so both styles
   * reach identical objects.
   */
  private SubjectPresenter2 injectSubjectPresenter(SubjectPresenter2 instance) {
    SubjectPresenterInjector.injectUserManagerProvider(instance, DoubleCheck.lazy(preferenceHelper));
    SubjectPresenterInjector.injectDataProvider(instance, DoubleCheck.lazy(dataManager));
    SubjectPresenterInjector.injectConfigProvider(instance, DoubleCheck.lazy(cacheManager));

    return instance;
  }

  private ContactServicePresenter2 injectContactServicePresenter(ContactServicePresenter2 instance) {
    ContactServicePresenter2_MembersInjector.injectUserInfo(instance, DoubleCheck.lazy(preferenceHelper));
    ContactServicePresenter2_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(dataManager));
    ContactServicePresenter2_MembersInjector.injectUserSettings(instance, DoubleCheck.lazy(cacheManager));

    return instance;
  }

  /**
   * A CourseDetailsActivity can be injected without building any of the three objects.
   */
  private CourseDetailsActivity injectCourseDetailsActivity(CourseDetailsActivity instance) {
    CourseDetailsInjector.injectUserManager(instance, DoubleCheck.lazy(preferenceHelper));
    CourseDetailsInjector.injectPermissionManager(instance, DoubleCheck.lazy(dataManager));
    CourseDetailsInjector.injectCache(instance, DoubleCheck.lazy(cacheManager));

    return instance;
  }

  /**
   * Eager: the fragment's injector receives the three resolved objects, so a HomeFragment and a
   * CourseFragment on the same component get identical instances.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragmentInjector.injectContentPresenter(instance, preferenceHelper.get());
    HomeFragmentInjector.injectQuestionPresenter(instance, dataManager.get());
    HomeFragmentInjector.injectProgressPresenter(instance, cacheManager.get());

    return instance;
  }

  private QuestionPagePresenter injectQuestionPagePresenter(QuestionPagePresenter instance) {
    ProviderInjector.injectUser(instance, DoubleCheck.lazy(preferenceHelper));
    ProviderInjector.injectConfig(instance, DoubleCheck.lazy(dataManager));
    ProviderInjector.injectCache(instance, DoubleCheck.lazy(cacheManager));

    return instance;
  }

  /**
   * Only the FpPermissionManager is resolved, so injecting a QuestionFragment never causes a
   * UserManager or ACache to be created.
   */
  private QuestionFragment injectQuestionFragment(QuestionFragment questionFragment) {
    QuestionFragmentInjector.injectPresenter(questionFragment, dataManager.get());

    return questionFragment;
  }

  /**
   * Same three eager values as HomeFragment, passed through CourseFragmentInjector.
   */
  private CourseFragment injectCourseFragment(CourseFragment courseFragment) {
    CourseFragmentInjector.injectContentPresenter(courseFragment, preferenceHelper.get());
    CourseFragmentInjector.injectQuestionPresenter(courseFragment, dataManager.get());
    CourseFragmentInjector.injectProgressPresenter(courseFragment, cacheManager.get());

    return courseFragment;
  }

  /**
   * The fully qualified calls reach the PresenterMembersInjector in app.util2. The imported simple
   * name refers to the one in app.presenter, which AuthPresenter uses, so the qualification is
   * what keeps the two apart.
   */
  private PageRouter injectPageRouter(PageRouter instance) {
    app.util2.PresenterMembersInjector.injectUserProvider(instance, DoubleCheck.lazy(preferenceHelper));
    app.util2.PresenterMembersInjector.injectCourseProvider(instance, DoubleCheck.lazy(dataManager));
    app.util2.PresenterMembersInjector.injectChatProvider(instance, DoubleCheck.lazy(cacheManager));

    return instance;
  }

  /**
   * This helper and the activity helpers below it resolve all three objects during inject, like
   * AuthPresenter.
   */
  private OfflineVideoPlayActivity injectOfflineVideoPlayActivity(
      OfflineVideoPlayActivity instance) {
    OfflineVideoPlayMembersInjector.injectUserInfoCache(instance, preferenceHelper.get());
    OfflineVideoPlayMembersInjector.injectFunctionPointUtil(instance, dataManager.get());
    OfflineVideoPlayMembersInjector.injectACache(instance, cacheManager.get());

    return instance;
  }

  /**
   * This view model and the CurrencyList, VideoManagement and VideoInfoList ones get only the
   * UserManager, so injecting them creates at most that one object.
   */
  private OfflineVideoPlayViewModel injectOfflineVideoPlayViewModel(
      OfflineVideoPlayViewModel instance) {
    OfflineVideoPlayViewModelInjector.injectUserManager(instance, preferenceHelper.get());

    return instance;
  }

  private CurrencyListActivity injectCurrencyListActivity(CurrencyListActivity instance) {
    CurrencyListMembersInjector.injectUserInfoCache(instance, preferenceHelper.get());
    CurrencyListMembersInjector.injectFunctionPointUtil(instance, dataManager.get());
    CurrencyListMembersInjector.injectACache(instance, cacheManager.get());

    return instance;
  }

  private CurrencyListViewModel injectCurrencyListViewModel(CurrencyListViewModel instance) {
    CurrencyListViewModelInjector.injectUserManager(instance, preferenceHelper.get());

    return instance;
  }

  private VideoManagementActivity injectVideoManagementActivity(VideoManagementActivity instance) {
    VideoManagementInjector.injectUserInfoCache(instance, preferenceHelper.get());
    VideoManagementInjector.injectFunctionPointUtil(instance, dataManager.get());
    VideoManagementInjector.injectACache(instance, cacheManager.get());

    return instance;
  }

  private VideoManagementViewModel injectVideoManagementViewModel(VideoManagementViewModel instance) {
    VideoManagementViewModelInjector.injectUserManager(instance, preferenceHelper.get());

    return instance;
  }

  private VideoInfoListActivity injectVideoInfoListActivity(VideoInfoListActivity instance) {
    VideoInfoListActivityMembersInjector.injectUserInfoCache(instance, preferenceHelper.get());
    VideoInfoListActivityMembersInjector.injectFunctionPointUtil(instance, dataManager.get());
    VideoInfoListActivityMembersInjector.injectACache(instance, cacheManager.get());

    return instance;
  }

  private VideoInfoListViewModel injectVideoInfoListViewModel(VideoInfoListViewModel instance) {
    VideoInfoListViewModelInjector.injectUserManager(instance, preferenceHelper.get());

    return instance;
  }

  /**
   * If MainActivity is injected first, all three objects already exist by the time MainViewModel
   * is injected, so the ACache-first order there changes nothing.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityMembersInjector.injectUserInfoCache(instance, preferenceHelper.get());
    MainActivityMembersInjector.injectFunctionPointUtil(instance, dataManager.get());
    MainActivityMembersInjector.injectACache(instance, cacheManager.get());

    return instance;
  }

  /**
   * Receives ACache and UserManager, resolved in that order. On a component where neither exists
   * yet, the ACache factory runs before the UserManager factory; FpPermissionManager is left
   * untouched.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModelInjector.injectRepository(instance, cacheManager.get());
    MainViewModelInjector.injectUserManager(instance, preferenceHelper.get());

    return instance;
  }

  private SystemPermissionsActivity injectSystemPermissionsActivity(
      SystemPermissionsActivity instance) {
    SystemPermissionsMembersInjector.injectUserInfoCache(instance, preferenceHelper.get());
    SystemPermissionsMembersInjector.injectFunctionPointUtil(instance, dataManager.get());
    SystemPermissionsMembersInjector.injectACache(instance, cacheManager.get());

    return instance;
  }

  private SystemPermissionsViewModel injectSystemPermissionsViewModel(
      SystemPermissionsViewModel instance) {
    // Receives all three, resolved as ACache, UserManager, then FpPermissionManager; the
    // GuideViewModel helper below follows the same order.
    SystemPermissionsViewModelInjector.injectRepository(instance, cacheManager.get());
    SystemPermissionsViewModelInjector.injectUserManager(instance, preferenceHelper.get());
    SystemPermissionsViewModelInjector.injectSettings(instance, dataManager.get());

    return instance;
  }

  private GuideActivity injectGuideActivity(GuideActivity instance) {
    GuideActivityMembersInjector.injectUserInfoCache(instance, preferenceHelper.get());
    GuideActivityMembersInjector.injectFunctionPointUtil(instance, dataManager.get());
    GuideActivityMembersInjector.injectACache(instance, cacheManager.get());

    return instance;
  }

  private GuideViewModel injectGuideViewModel(GuideViewModel instance) {
    GuideViewModelInjector.injectRepository(instance, cacheManager.get());
    GuideViewModelInjector.injectUserManager(instance, preferenceHelper.get());
    GuideViewModelInjector.injectSettings(instance, dataManager.get());

    return instance;
  }

  /**
   * Holds an optional CacheModule. pageModule rejects null immediately with NullPointerException,
   * while leaving it unset lets build choose the default.
   */
  public static final class Builder {
    public CacheModule pageModule;

    public Builder(EmptyModuleF marker) {
      this();
    }

    public Builder() {
    }

    public Builder pageModule(CacheModule pageModuleParam) {
      this.pageModule = Preconditions.checkNotNull(pageModuleParam);
      return this;
    }

    public UiComponent build() {
      // The default is stored back into the builder, so calling build twice reuses one CacheModule
      // while each resulting component still gets its own memoized providers.
      if (pageModule == null) {
        this.pageModule = new CacheModule();
      }
      // Null selects the two-argument constructor; the marker value itself is never read.
      return new PageComponentImpl(pageModule, null);
    }
  }
}
