/*
 * Dagger singleton component over CacheModule that injects both the week-evaluation activity and
 * its view model. Both then get the same singleton-scoped objects from one component instance.
 */
package app.taldarex.di.component

import app.taldarex.di.module.CacheModule
import com.fenvatec.ksbao.moduletwo.view.WeekEvaluationActivity
import com.fenvatec.ksbao.moduletwo.viewmodel.WeekEvaluationViewModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [CacheModule::class]
)
interface WeekEvaluationComponent {
    fun inject(activity: WeekEvaluationActivity)
    fun inject(viewModel: WeekEvaluationViewModel)
}
