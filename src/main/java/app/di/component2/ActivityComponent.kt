/*
 * Dagger component built from CacheModule that fills the @Inject members of two activities and two
 * view models; being @Singleton, each CacheModule binding is created once per component instance.
 */
package app.di.component2

import app.di.module2.CacheModule
import com.fenvatec.ksbao.talnevik.view.OrderAddressActivity
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import com.fenvatec.ksbao.talnevik.viewmodel.OrderAddressViewModel
import com.fenvatec.ksbao.talnevik.viewmodel.ShippingAddressViewModel
import dagger.Component
import javax.inject.Singleton

@Component(modules = [CacheModule::class])
@Singleton
interface ActivityComponent {
    fun inject(activity: OrderAddressActivity)
    fun inject(shippingAddressActivity: ShippingAddressActivity)
    fun inject(viewModel: OrderAddressViewModel)
    fun inject(viewModel: ShippingAddressViewModel)
}
