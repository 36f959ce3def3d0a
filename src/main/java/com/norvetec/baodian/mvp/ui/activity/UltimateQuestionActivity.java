/*
 * Sets up the paper group screen. The title comes from the intent's name extra and falls back to
 * 终极圈题 when that extra is absent. The UltimateQuestionPresenter is added as a lifecycle observer,
 * so it follows this activity's lifecycle events while it fills the list.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.UltimateQuestionPresenter;

/**
 * 终极圈题 (and the plans' 名师点题卷): the paper groups of the user's classes, with how many of their
 * questions were answered; a group opens its papers on UltimateQuestionTwoActivity. The list, its
 * requests and the taps are UltimateQuestionPresenter's; the title is the function point's name.
 */
public class UltimateQuestionActivity extends DbaseActivity {

    public RecyclerView recyclerView;
    public UltimateQuestionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultimate_question);
        String title = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_name));
        // A missing name extra gives the default title.
        setTitleContent(title == null ? "终极圈题" : title);
        presenter = new UltimateQuestionPresenter(this);
        getLifecycle().addObserver(presenter);
    }

    /** The list the presenter fills. */
    public RecyclerView getRecyclerView() {
        // The view is looked up on every call and the field is updated each time, so the presenter
        // gets the list whenever it first asks, provided setContentView has run.
        recyclerView = findViewById(R.id.ultimate_question_rv);
        return recyclerView;
    }
}
