package base.common.utils.rx

import android.widget.TextView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable

/**
 * Rx streams of view events.
 */
object RxViewUtil {

    /**
     * The text of the view, first as it is now and then after every change.
     */
    fun textChanges(view: TextView): Observable<CharSequence> {
        return view.textChanges()
    }
}
