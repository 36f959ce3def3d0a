/*
 * On click, closes the dialog it was given and then calls AppUtils.launchUserBuyActivity with the
 * Context held in DbaseActivity's activity field and an empty Intent.
 */
package app.ui.listener3;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.util2.AppUtils;

import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

/**
 * 关闭对话框并跳转页面的点击监听器
 */
public class ChapterExerciseShareListener implements View.OnClickListener {
    public final Chaper_Exercise_level_Four activity;
    public final AlertDialog dialog;

    public ChapterExerciseShareListener(Chaper_Exercise_level_Four activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Dismissing first means the dialog is no longer attached to this activity when the next
        // screen is started.
        AppUtils.launchUserBuyActivity(((DbaseActivity) activity).activity, new Intent());
    }
}
