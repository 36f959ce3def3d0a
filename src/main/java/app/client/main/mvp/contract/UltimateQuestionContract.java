/*
 * Holds only an empty View interface, so any view satisfies it.
 */
package app.client.main.mvp.contract;

/**
 * 终极圈题 screen: marker interface for the presenter that drives its view.
 */
public interface UltimateQuestionContract {

    interface View {
    }
}
