package app.ui.events

import android.widget.Adapter

import androidx.annotation.CheckResult

import app.ui.events.EventObservable

/** Create an [EventObservable] for the specified [Adapter].  */
@CheckResult fun <T : Adapter> selections(adapter: T): EventObservable<T> {
  // The returned observable must be used, per @CheckResult.
  return AdapterSelections.selections(adapter)
}
