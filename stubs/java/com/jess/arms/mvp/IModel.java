// Stands in for MVPArms' com.jess.arms.mvp.IModel (me.jessyan:arms).
package com.jess.arms.mvp;

public interface IModel {
    /** Called by the presenter's onDestroy, to release what the model holds. */
    void onDestroy();
}
