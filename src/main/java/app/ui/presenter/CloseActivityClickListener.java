package app.ui.presenter;

import android.view.View;

/**
 * 关闭当前Activity的点击监听器
 */
public class CloseActivityClickListener implements View.OnClickListener {
    /**
     * The Activity is fetched through it on each
     * click.
     */
    public final ChapterExercisePresenter presenter;
    
    public CloseActivityClickListener(ChapterExercisePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void onClick(View v) {
        // Finishes the Activity that owns the presenter.
        ChapterExercisePresenter.getActivity(presenter).finish();
    }
}
