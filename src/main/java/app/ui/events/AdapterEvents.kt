package app.ui.events

import android.widget.Adapter

import androidx.annotation.CheckResult

import com.jakewharton.rxbinding3.InitialValueObservable as EventObservable
import com.jakewharton.rxbinding3.widget.dataChanges

/** Create an [EventObservable] for the specified [Adapter].  */
@CheckResult fun <T : Adapter> selections(adapter: T): EventObservable<T> {
  // The returned observable must be used, per @CheckResult.
  return adapter.dataChanges()
}
