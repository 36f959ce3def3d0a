/*
 * Model contract that turns the raw JSON text of a list request into two numbers, the question
 * total and the page count. All parsing is left to the implementer.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Counts of the mistakes lists (errors, favourites, notes, rankings).
 */
public interface ErrorSubjectContract {

    interface Model extends IModel {
        /**
         * The total count of questions in the JSON answer of a list request.
         */
        int getErrorCount(String result);

        /**
         * The number of pages of 50 questions in the JSON answer of a list request.
         */
        int getErrorPageCount(String result);
    }
}
