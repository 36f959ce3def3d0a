package app.ui.presenter;

import io.reactivex.functions.Consumer;

/**
 * A failed request of the report thread closes the loading indicator.
 */
public class TeacherTalkErrorConsumer implements Consumer<Throwable> {
    public final TeacherTalkPresenter presenter;

    public TeacherTalkErrorConsumer(TeacherTalkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        TeacherTalkPresenter.getActivity(presenter).dismissLoading();
    }
}
