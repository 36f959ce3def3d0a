/*
 * Declares a Dagger component over CacheModule that fills the @Inject fields of three activities,
 * their three view models and one adapter. Each inject overload sets only fields whose types
 * CacheModule provides. @Singleton makes each provided object shared within one built instance of
 * this component; a separately built instance creates its own.
 */
package app.di.component3

import app.di.providers.CacheModule
import com.fenvatec.ksbao.meldaro.adapters.FractionTwoAdapter
import com.fenvatec.ksbao.meldaro.view.FractionThreeActivity
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity
import com.fenvatec.ksbao.meldaro.viewmodel.FractionThreeViewModel
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel
import com.fenvatec.ksbao.meldaro.viewmodel.SixtyFractionViewModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(CacheModule::class))
interface SixActivityComponent {
    fun inject(fractionTwoActivity: FractionTwoActivity)

    fun inject(fractionThreeActivity: FractionThreeActivity)

    fun inject(sixtyFractionActivity: SixtyFractionActivity)

    fun inject(fractionTwoViewModel: FractionTwoViewModel)

    fun inject(fractionThreeViewModel: FractionThreeViewModel)

    fun inject(sixtyFractionViewModel: SixtyFractionViewModel)

    fun inject(fractionTwoAdapter: FractionTwoAdapter)
}
