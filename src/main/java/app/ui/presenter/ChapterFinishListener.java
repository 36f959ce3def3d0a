/*
 * Timer callback that, when the countdown ends, selects the first row of the chapter list and
 * closes the activity; ticks are ignored.
 */
package app.ui.presenter;

import app.util2.TimerListener;

/**
 * 计时结束后打开第一项并关闭页面
 */
public class ChapterFinishListener implements TimerListener {
    public final ChapterExercisePresenter presenter;

    public ChapterFinishListener(ChapterExercisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * The click is simulated with a view the adapter builds for position 0 and that row's id, so
     * the list must hold at least one item.
     */
    @Override
    public void onFinish() {
        presenter.getActivity().chapterLevelFourList.performItemClick(
                presenter.getActivity().chapterLevelFourList.getAdapter().getView(0, null, null),
                0, presenter.getActivity().chapterLevelFourList.getItemIdAtPosition(0));
        presenter.getActivity().finish();
    }
}
