/*
 * Dagger component that field-injects UtilModule's singleton helpers, such as the disposable
 * container and caches, into the activity and the view model.
 */
package app.di.component

import app.di.module.UtilModule
import com.fenvatec.ksbao.brametra.view.SystemMessageActivity
import com.fenvatec.ksbao.brametra.viewmodel.SystemMessageViewModel
import javax.inject.Singleton

@Singleton
@dagger.Component(modules = [
    UtilModule::class
])
interface  UiComponent {
    fun  inject(activity: SystemMessageActivity)
    fun  inject(viewModel: SystemMessageViewModel)
}
