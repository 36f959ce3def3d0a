package app.ui.events

import android.text.Editable
import android.widget.TextView

/** An "after text changed" event on [view].  */
data class TextViewAfterTextChangeEvent(
    val view: TextView,
    val editable: Editable?
)
