package app.ui.presenter;

import android.view.View;

/**
 * 关闭当前Activity的点击监听器
 */
public class CloseActivityClickListener implements View.OnClickListener {
    /**
     * Despite the field name, this holds the presenter. The Activity is fetched through it on each
     * click.
     */
    public final ChapterExercisePresenter activity;
    
    public CloseActivityClickListener(ChapterExercisePresenter activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // Finishes the Activity that owns the presenter.
        ChapterExercisePresenter.getActivity(activity).finish();
    }
}
