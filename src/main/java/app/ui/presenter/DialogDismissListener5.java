/*
 * Click handler that closes the dialog it was built with through dismissIfShowing. The presenter
 * it stores is not read by the click, so tapping only dismisses the dialog.
 */
package app.ui.presenter;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class DialogDismissListener5 implements View.OnClickListener {
        public final CustomAlertDialog dialog;
        public final StudyPlanPresenter presenter;

        public DialogDismissListener5(StudyPlanPresenter presenter, CustomAlertDialog dialog) {
          this.presenter=presenter;
          this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismissIfShowing();
        }

    }
