/*
 * Shows one list of guide entries taken from the intent and sends each tap back through
 * ExamGuideActivity.openEntry. An entry with children of its own therefore opens another instance
 * of this screen.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.ui.adapter.ExamGuideTwoAdapter;

import java.util.ArrayList;

/**
 * 考试指南 second level: the sub-entries of the entry tapped on ExamGuideActivity (passed whole as
 * intent_tag_data); a tap opens the entry's page, or its own sub-entries.
 */
public class ExamGuideTwoActivity extends DbaseActivity {

    public RecyclerView recyclerView;
    public ExamGuideTwoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the first level; only the data source and title differ.
        setContentView(R.layout.activity_examguide);
        // openEntry starts this screen only for entries with a non-empty child list, so the list
        // here has at least one row.
        ExamGuideBean.ChildBean.ChildsBeanX entry = (ExamGuideBean.ChildBean.ChildsBeanX)
                getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_data));
        setTitleContent(entry.getName());
        recyclerView = findViewById(R.id.examguide_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExamGuideTwoAdapter(this, new ArrayList<>(entry.getChilds()));
        adapter.setItemListener((view, position) -> ExamGuideActivity.openEntry(this, adapter.items.get(position)));
        recyclerView.setAdapter(adapter);
    }
}
