/*
 * Empty model marker; it declares no methods and extends nothing.
 */
package app.mvp.contract;

/**
 * Marker for the item bank models (chapter info and statistics of a subject).
 */
public interface ItemBankContract {

    interface Model {
    }
}
