/*
 * Empty view marker for the paper-group side menu screen.
 */
package app.mvp.contract;

/**
 * Mistakes screen with a side menu of paper groups.
 */
public interface MyMistakeTwoContract {

    interface IView {
    }
}
