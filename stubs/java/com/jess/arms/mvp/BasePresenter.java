// Stands in for MVPArms' com.jess.arms.mvp.BasePresenter (me.jessyan:arms).
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    /**
     * Unlike MVPArms, onStart is not called to observe the view's lifecycle.
     */
    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model, IModel.class.getName() + " cannot be null");
        Preconditions.checkNotNull(rootView, IView.class.getName() + " cannot be null");
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
