/*
 * Dagger component that fills the @Inject fields of presenters, activities, view models, fragments
 * and a few helpers with objects from CacheModule. Each inject overload is chosen by the
 * argument's static type at compile time. Dagger fills only the fields declared on that type and
 * its supertypes, so a subclass needs its own overload for its own fields. Because the component
 * is @Singleton, every target injected through one component instance shares the same UserManager,
 * ACache, FpPermissionManager and CompositeDisposable. A second component instance would hold its
 * own set.
 */
package app.di.answerpage

import app.di.module3.CacheModule
import app.presenter.AuthPresenter
import app.presenter.ContactServicePresenter2
import app.presenter.RecitePointPresenter
import app.presenter.SubjectPresenter2
import app.ui.presenter.QuestionPagePresenter
import app.ui.presenter.ShareDialogPresenter
import app.util2.PageRouter
import com.norvetec.baodian.mvp.model.PictureListModel
import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter
import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.GuideActivity
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity
import com.norvetec.baodian.mvp.ui.activity.PictureListActivity
import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity
import com.norvetec.baodian.mvp.ui.activity.TextActivity
import com.norvetec.baodian.mvp.ui.activity.TextJavaActivity
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.adapter.ResultCardListAdapter
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import com.norvetec.baodian.mvp.viewmodel.GuideViewModel
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import com.norvetec.baodian.mvp.viewmodel.OfflineVideoPlayViewModel
import com.norvetec.baodian.mvp.viewmodel.SystemPermissionsViewModel
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CacheModule::class])
interface UiComponent {
    /**
     * Targets are created outside Dagger, so their fields stay unset until the matching inject
     * call runs.
     */
    fun inject(presenter: SubjectPresenter2)
    fun inject(presenter: ContactServicePresenter2)
    fun inject(authPresenter: AuthPresenter)
    /**
     * The parameter type decides which fields Dagger fills, whatever the parameter is named. Here
     * that type is QuestionPagePresenter.
     */
    fun inject(dialogPresenter: QuestionPagePresenter)
    fun inject(presenter: SimulationExamPresenter)
    fun inject(presenter: SprintPackagePresenter)
    fun inject(presenter: RecitePointPresenter)
    fun inject(presenter: ShareDialogPresenter)
    /**
     * Any singleton PageRouter injects is the same object the screens get from this component.
     */
    fun inject(pageRouter: PageRouter)

    fun inject(mainActivity: MainActivity)
    fun inject(guideActivity: GuideActivity)
    fun inject(videoPlayActivity: VideoPlayerActivity)
    fun inject(currencyListActivity: CurrencyListActivity)
    fun inject(offlineVideoActivity: OfflineVideoPlayActivity)
    fun inject(videoManagementActivity: VideoManagementActivity)
    fun inject(pictureListActivity: PictureListActivity)
    fun inject(videoInfoListActivity: VideoInfoListActivity)
    fun inject(systemPermissionsActivity: SystemPermissionsActivity)
    fun inject(textActivity: TextActivity)
    fun inject(textJavaActivity: TextJavaActivity)
    fun inject(courseDetailsActivity: CourseDetailsActivity)

    /**
     * View models receive the same singletons as their activities, so a CompositeDisposable
     * cleared by one holder is cleared for all of them.
     */
    fun inject(guideViewModel: GuideViewModel)
    fun inject(mainViewModel: MainViewModel)
    fun inject(videoManagementViewModel: VideoManagementViewModel)
    fun inject(currencyListViewModel: CurrencyListViewModel)
    fun inject(offlineVideoPlayViewModel: OfflineVideoPlayViewModel)
    fun inject(videoInfoListViewModel: VideoInfoListViewModel)
    fun inject(systemPermissionsViewModel: SystemPermissionsViewModel)

    /**
     * Fragments share singletons with their activity only when both are injected through the same
     * component instance.
     */
    fun inject(courseFragment: CourseFragment)
    fun inject(questionFragment: QuestionFragment)
    fun inject(homeFragment: HomeFragment)
    /**
     * A model and an adapter are injected like any screen; the component needs only the instance.
     */
    fun inject(pictureListModel: PictureListModel)
    fun inject(resultCardListAdapter: ResultCardListAdapter)
}
