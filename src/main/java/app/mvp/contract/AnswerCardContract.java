/*
 * Marker for the answer card view, plus a presenter that must release itself through onDestroy.
 */
package app.mvp.contract;

/**
 * Answer card screen.
 */
public interface AnswerCardContract {

    interface IView {
    }

    interface Presenter {
        void onDestroy();
    }
}
