package app.ui.presenter;

import app.util2.TimerListener;

/**
 * 计时结束后打开第一项并关闭页面
 */
public class ChapterFinishListener implements TimerListener {
    public final ChapterExercisePresenter activity;

    public ChapterFinishListener(ChapterExercisePresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // A click on row 0 is simulated through a view from the adapter, then the page closes. The
        // list must have at least one row.
        activity.getActivity().chapterLevelFourList.performItemClick(
                activity.getActivity().chapterLevelFourList.getAdapter().getView(0, null, null),
                0, activity.getActivity().chapterLevelFourList.getItemIdAtPosition(0));
        activity.getActivity().finish();
    }
}
