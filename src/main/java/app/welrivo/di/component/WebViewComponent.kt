/*
 * Dagger component built from AppModule with two member-injection entry points, WebViewViewModel
 * and WebViewActivity; both share the same scoped instances within one component.
 */
package app.welrivo.di.component

import app.welrivo.di.module.AppModule
import com.fenvatec.ksbao.modulethree.view.WebViewActivity
import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface WebViewComponent {
    fun injectViewModel(webViewViewModel: WebViewViewModel)
    fun injectActivity(webViewActivity: WebViewActivity)
}
