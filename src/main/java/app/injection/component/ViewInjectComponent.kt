/*
 * Dagger component that fills the @Inject fields of three activities and their three view models
 * from CacheModule. With @Singleton, each component object hands the same instance to every target
 * it injects.
 */
package app.injection.component

import app.injection.module.CacheModule
import com.fenvatec.ksbao.branovan.view.SearchClassActivity
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity
import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity
import com.fenvatec.ksbao.branovan.viewmodel.SearchClassViewModel
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import com.fenvatec.ksbao.branovan.viewmodel.SubjectDetailsViewModel
import dagger.Component
import javax.inject.Singleton

/**
 * DI注入服务类
 */
@Singleton
@Component(modules = [(CacheModule::class)])
interface ViewInjectComponent {
    /**
     * Dagger picks the overload by the argument's static type.
     */
    fun inject(activity: SelectSubjectActivity)
    fun inject(activity: SearchClassActivity)
    fun inject(activity: SubjectDetailsActivity)
    fun inject(viewModel: SelectSubjectViewModel)
    fun inject(viewModel: SearchClassViewModel)
    fun inject(viewModel: SubjectDetailsViewModel)
}
