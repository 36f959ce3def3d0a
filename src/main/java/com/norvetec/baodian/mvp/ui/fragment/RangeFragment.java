/*
 * Chapter range page. createContentView finds the next button and the list, and initData, run
 * afterwards by the base class, builds a ChapterRangePresenter, binds this fragment to it and
 * loads the chapters. The same presenter then goes to the next button's RandomStartListener.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.ChapterRangePresenter;
import app.course.click.RandomStartListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

/**
 *  选择章节的Fragment
 */
public class RangeFragment extends AbstractDbaseFragment {
    public Button nextButton;
    public RecyclerView recyclerView;
    public Modify_Configuration_Activity configurationActivity;
    @Override
    public View createContentView() {

        configurationActivity=(Modify_Configuration_Activity) getActivity();

        View range_layout = View.inflate(configurationActivity, R.layout.fragment_range,null);
        nextButton = (Button) range_layout.findViewById(R.id.nextActiivtyButton);
        recyclerView = (RecyclerView) range_layout.findViewById(R.id.rangeList);
        return range_layout;
    }

    public Button getNextButton() {
        return nextButton;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initData() {
        super.initData();

        ChapterRangePresenter chapterRangePresenter = new ChapterRangePresenter(configurationActivity, this);
        // Binding stays before loadChapters, so the presenter has this fragment before any
        // chapters arrive.
        chapterRangePresenter.bindFragment(this);
        chapterRangePresenter.loadChapters();

        // The listener gets the presenter that loaded the chapters, so a tap works on that
        // presenter's state rather than a fresh one.
        nextButton.setOnClickListener(new RandomStartListener(this, chapterRangePresenter));


    }
}
