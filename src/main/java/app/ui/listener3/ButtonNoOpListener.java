/*
 * Click listener whose onClick body is empty, so a click on its view has no effect. The host
 * reference is only stored.
 */
package app.ui.listener3;

import android.view.View;

public class ButtonNoOpListener implements View.OnClickListener {

    public final ChapterRedoDialogListener host;

    public ButtonNoOpListener(ChapterRedoDialogListener host) {

        this.host = host;
    }

    @Override
    public void onClick(View v) {

        //空代码块

    }

}
