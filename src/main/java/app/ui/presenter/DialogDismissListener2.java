/*
 * Closes the alert dialog it was built with when the attached view is clicked, and does nothing
 * else to the chapter exercise screen.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.view.View;

public class DialogDismissListener2 implements View.OnClickListener {
            public final ChapterExercisePresenter owner;
            public final AlertDialog dialog;
            public DialogDismissListener2(ChapterExercisePresenter owner, AlertDialog dialog) {
                this.owner = owner; this.dialog = dialog;
            }
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        }
