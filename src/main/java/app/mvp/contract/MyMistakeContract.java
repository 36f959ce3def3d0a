/*
 * Empty view marker for the per-subject pager screen.
 */
package app.mvp.contract;

/**
 * Mistakes screen with one pager per subject.
 */
public interface MyMistakeContract {

    interface IView {
    }
}
