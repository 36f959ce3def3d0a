/*
 * Click handler that asks before redoing a chapter by showing a confirm dialog. Confirm runs
 * ChapterRedoConfirmListener, which reaches the activity through this object; cancel gets
 * ButtonNoOpListener.
 */
package app.ui.listener3;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

public class ChapterRedoDialogListener implements View.OnClickListener {
    public final Chapter_list_Activity activity;

        public ChapterRedoDialogListener(Chapter_list_Activity activity) {
       this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The dialog is built on the activity field inherited from DbaseActivity, reached through
        // the cast, rather than on the chapter activity reference itself.
        new CustomAlertDialog(((DbaseActivity) activity).activity).create()
                .setTitle("重做本章将会清除你的答题记录")
                .setMessage("本章错题也将被清除,但是收藏和笔记仍旧保留")
                .setPositiveButton("确定 ", new ChapterRedoConfirmListener(this))
                .setNegativeButton("取消", new ButtonNoOpListener(this))
                .show();
    }
}
