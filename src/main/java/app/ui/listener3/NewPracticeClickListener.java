/*
 * Click listener for the new practice screen whose onClick does nothing; setting it on a view
 * still makes the view clickable, so taps are consumed without any action.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;

/**
 * 空的点击监听器
 */
public class NewPracticeClickListener implements View.OnClickListener {

    public final New_Practice_SeckendActivity activity;

    public NewPracticeClickListener(New_Practice_SeckendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 点击时不做处理
    }
}
