/*
 * Wraps the rxbinding3 dataChanges extension so callers can pass any Adapter as an ordinary
 * argument.
 */
package app.ui.events

import android.widget.Adapter

import androidx.annotation.CheckResult

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.dataChanges

/** Create an [InitialValueObservable] for the specified [Adapter].  */
@CheckResult fun <T : Adapter> dataChanges(adapter: T): InitialValueObservable<T> {
  return adapter.dataChanges()
}
