package app.ui.listener3

import android.widget.Toast
import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import timber.log.Timber

/**
 * Shows each message as a short toast, then also passes it to Timber.e.
 */
class CurrencyListToastObserver(private val model: CurrencyListViewModel) : Observer<String> {
    override fun onChanged(s: String) {
        Toast.makeText(model.context, s, Toast.LENGTH_SHORT).show()
        Timber.e(s)
    }
}
