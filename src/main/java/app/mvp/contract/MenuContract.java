/*
 * Empty model marker that extends IModel and adds nothing.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Fixed menus built locally.
 */
public interface MenuContract {

    interface Model extends IModel {
    }
}
