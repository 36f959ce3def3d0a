/*
 * Pairs an empty presenter marker with a model that receives the raw JSON text of a mistakes
 * request through a single method.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Mistakes lists (errors, favourites, notes).
 */
public interface MistakeContract {

    interface Presenter {
    }

    interface Model extends IModel {
        /**
         * Takes the JSON answer of a mistakes request.
         */
        void showMessage(String json);
    }
}
