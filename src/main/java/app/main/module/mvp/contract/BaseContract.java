package app.main.module.mvp.contract;

/**
 * Roles of the MVP screens.
 */
public interface BaseContract {

    /**
     * A screen that shows what its presenter loads.
     */
    interface BaseView {
    }
}
