// Stands in for MVPArms' com.jess.arms.mvp.IPresenter (me.jessyan:arms).
package com.jess.arms.mvp;

/**
 * Lacks onStart, which MVPArms' IPresenter also declares.
 */
public interface IPresenter {
    /** Called when the view is destroyed, to release what the presenter holds. */
    void onDestroy();
}
