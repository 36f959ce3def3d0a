/*
 * Empty model marker that extends IModel and adds no methods.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * The service state (maintenance) page's model.
 */
public interface ServiceStateContract {

    interface Model extends IModel {
    }
}
