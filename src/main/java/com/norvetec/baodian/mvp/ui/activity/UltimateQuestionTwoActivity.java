/*
 * Shows the papers of one group. onCreate reads the group bean from the intent, titles the screen
 * with its name and looks up the list. It then makes an UltimateQuestionTwoPresenter that observes
 * this activity's lifecycle. The screen reuses the first level's layout, and the papers and the
 * list view are exposed through getChilds and getRecyclerView.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.presenter.UltimateQuestionTwoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 终极圈题 second level: the papers of the group tapped on UltimateQuestionActivity (passed whole as
 * intent_tag_data); UltimateQuestionTwoPresenter lists them and opens a paper's chapters.
 */
public class UltimateQuestionTwoActivity extends DbaseActivity {

    public RecyclerView recyclerView;
    public Chapter_Classa_List_Bean.ChildsBeanXX group;
    public UltimateQuestionTwoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultimate_question);
        // The caller must pass the group under intent_tag_data, because its name is read on the
        // next line.
        group = (Chapter_Classa_List_Bean.ChildsBeanXX) getIntent()
                .getSerializableExtra(getResources().getString(R.string.intent_tag_data));
        setTitleContent(group.getName());
        // Looked up before the presenter is made, so getRecyclerView already returns the view.
        recyclerView = findViewById(R.id.ultimate_question_rv);
        presenter = new UltimateQuestionTwoPresenter(this);
        getLifecycle().addObserver(presenter);
    }

    /** The group's papers. */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChilds() {
        // A group without childs yields a new empty list, so callers never get null. When childs
        // exist, the group's own list is returned rather than a copy.
        return group.getChilds() == null ? new ArrayList<>() : group.getChilds();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
