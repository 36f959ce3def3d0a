/*
 * Rx consumer that makes the currency list's view model reload on every emitted event.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import io.reactivex.functions.Consumer

internal class CurrencyRefreshConsumer(private val activity: CurrencyListActivity) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.viewModel.reload()
    }
}
