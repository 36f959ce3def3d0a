/*
 * Two empty markers, one for the view and one for the presenter; neither declares any methods.
 */
package app.mvp.contract;

/**
 * Simulated exam screen: marker interfaces for its view and presenter (the work goes through
 * InitView and the presenter's own methods).
 */
public interface SimulationExamContract {

    interface View {
    }

    interface Presenter {
    }
}
