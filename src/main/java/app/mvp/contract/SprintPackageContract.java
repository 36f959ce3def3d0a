/*
 * Two empty markers, a view and a presenter, with no declared methods.
 */
package app.mvp.contract;

/**
 * Sprint package screen: marker interfaces for its view and its data model.
 */
public interface SprintPackageContract {

    interface View {
    }

    interface SprintPackagePresenter {
    }
}
