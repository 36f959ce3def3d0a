/*
 * Empty view marker; it declares no methods.
 */
package app.mvp.contract;

/**
 * A screen that shows a list its presenter loads.
 */
public interface PageContract {

    interface PageView {
    }
}
