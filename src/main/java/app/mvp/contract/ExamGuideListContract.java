/*
 * Empty model marker that extends IModel and adds no methods.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Exam guide list screen: marker interface for its data model.
 */
public interface ExamGuideListContract {

    interface Model extends IModel {
    }
}
