/*
 * A single callback handed a View and a CheckBox together.
 */
package app.ui.callback;

import android.view.View;
import android.widget.CheckBox;

public interface CheckBoxCallback {
    void onCheckedView(View view, CheckBox checkBox);
}
