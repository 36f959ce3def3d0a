/*
 * Empty presenter marker; implementers share the type but no methods.
 */
package app.mvp.contract;

/**
 * Marker for the presenters of the simple list screens (sprint package, system maintenance).
 */
public interface CommonContract {

    interface Presenter {
    }
}
