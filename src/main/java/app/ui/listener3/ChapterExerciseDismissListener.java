/*
 * Closes the dialog it was built with when the bound view is clicked, with no other effect on the
 * chapter exercise screen.
 */
package app.ui.listener3;

import android.app.AlertDialog;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

/**
 * 关闭对话框的点击监听器
 */
public class ChapterExerciseDismissListener implements View.OnClickListener {

    public final Chaper_Exercise_level_Four activity;
    public final AlertDialog dialog;

    public ChapterExerciseDismissListener(Chaper_Exercise_level_Four activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * dismiss closes the dialog without firing any cancel listener set on it.
     */
    @Override
    public void onClick(View v) {
        // 关闭对话框
        dialog.dismiss();
    }
}
