/*
 * Finds the search field and the two lists, then builds the presenter, which drives them through
 * the three getters. Its onDestroy runs after the base class's.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import app.ui.presenter.TypeJobPresenter;

import com.norvetec.baodian.R;

/**
 * The subject switch: the job types on the left (TypeJobPresenter's popup menu list), the subjects
 * of the picked job type on the right, and a search field that opens Toggle_Search_Activity.
 * Written from the classes that take it as host: TypeJobPresenter, JobTypeItemClickListener,
 * SwitchSubjectsClickListener, SearchClickListener2, TypeJobObserver.
 */
public class NewSwitchSubjects extends DbaseActivity {

    public EditText searchEdit;
    public ListView jobTypeList;
    public ListView subjectList;

    public TypeJobPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_switch_subjects);
        searchEdit = findViewById(R.id.switch_subjects_search);
        jobTypeList = findViewById(R.id.switch_subjects_job_types);
        subjectList = findViewById(R.id.switch_subjects_list);
        // Built last, once all three views are assigned, so the getters already return views.
        presenter = new TypeJobPresenter(this);
    }

    /**
     * The getters are what the presenter and listeners use; the public fields hold the same views.
     */
    public EditText getSearchEditText() {
        return searchEdit;
    }

    public ListView getJobTypeListView() {
        return jobTypeList;
    }

    public ListView getSubjectListView() {
        return subjectList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
