/*
 * Wraps RxBinding view observables for the rest of the app.
 */
package base.common.utils.rx

import android.widget.TextView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Rx streams of view events.
 */
object RxViewUtil {

    /**
     * The text of the view, first as it is now and then after every change. Each change is handed
     * on from the main thread's queue, once every text watcher of the view (a two-way data binding
     * too) has seen it, so a subscriber reading a bound field gets the new text.
     */
    fun textChanges(view: TextView): Observable<CharSequence> {
        // RxBinding's textChanges must be subscribed on the main thread, or it reports an error.
        // observeOn moves only the delivery, not the subscription.
        return view.textChanges().observeOn(AndroidSchedulers.mainThread())
    }
}
