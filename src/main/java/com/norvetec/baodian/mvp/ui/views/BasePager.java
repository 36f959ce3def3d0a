/*
 * Subclasses supply the page view and override whichever initData overload their adapter calls;
 * both defaults do nothing.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.app.Activity;
import android.view.View;

import com.norvetec.baodian.entity.QuestionPagerBean;

/**
 * One page of a ViewPager built by hand: the page's view is made once, in the constructor, and the
 * pager adapters add rootView to the container and call initData each time the page is shown.
 */
public abstract class BasePager {

    public Activity activity;
    public View rootView;

    public BasePager(Activity activity) {
        this.activity = activity;
        // This runs before the subclass's field initializers and constructor body, so initView
        // must not read subclass fields; only activity is set by now.
        rootView = initView();
    }

    /**
     * Builds the page's view; called once from the constructor.
     */
    public abstract View initView();

    /**
     * Fills the page when it is shown.
     */
    public void initData() {
    }

    /**
     * Fills the page with new question data (the answer page reloads its pages this way).
     */
    public void initData(QuestionPagerBean pagerBean) {
    }
}
