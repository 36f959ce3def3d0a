/*
 * Handles a dialog button click by closing the dialog and then opening the purchase flow through
 * AppUtils, with the chapter exercise presenter's activity as the starting point.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.util2.AppUtils;

public class DialogIntentListener implements View.OnClickListener {
            public final ChapterExercisePresenter owner;
            public final AlertDialog dialog;
            public DialogIntentListener(ChapterExercisePresenter owner, AlertDialog dialog) {
                this.owner = owner; this.dialog = dialog;
            }
            public void onClick(View v) {
                // Dismissal runs first, so the dialog is already closed when the launch call
                // starts.
                dialog.dismiss();
                AppUtils.launchUserBuyActivity(ChapterExercisePresenter.getActivity(owner), new Intent());
            }
        }
