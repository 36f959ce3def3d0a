/*
 * Shows the conversation about a question's error report in a ListView, with a back image and a
 * feedback entry. onCreate finds the views and wires the back image before building
 * TeacherTalkPresenter, which reads the list and the entry through the getters. onResume asks the
 * presenter to load the conversation on every visit.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.ui.listener3.TeacherStudentListFinishClickListener;
import app.ui.presenter.TeacherTalkPresenter;

import com.norvetec.baodian.R;

/**
 * The conversation between the user and the teachers about the current question's error report:
 * the replies with accept / reject, and "继续反馈" to report the question again.
 */
public class TeacherStudentListActivity extends DbaseActivity {
    public ImageView backImage;
    public ListView talkListView;
    public LinearLayout feedbackLayout;
    public TeacherTalkPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_student_list);
        backImage = findViewById(R.id.teacher_list_back);
        talkListView = findViewById(R.id.teacher_list_lv);
        // All views are looked up before the presenter is built, so its getters return real views
        // from the start.
        feedbackLayout = findViewById(R.id.teacher_list_feedback);
        // The back action is wired here rather than to the base title's left view.
        backImage.setOnClickListener(new TeacherStudentListFinishClickListener(this));
        // The presenter hides the base title bar; this layout brings its own back button.
        presenter = new TeacherTalkPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a reply accepted or a new report made elsewhere shows up.
        presenter.loadTeacherTalk();
    }

    @Override
    public void onDestroy() {
        // The presenter's subscriptions are cleared first, then its own onDestroy runs, and both
        // happen before the base class is torn down.
        presenter.disposables.clear();
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The "继续反馈" entry; clickable once the question has a report.
     */
    public LinearLayout getFeedbackLayout() {
        return feedbackLayout;
    }

    /**
     * The list the conversation adapter is set on.
     */
    public ListView getTalkListView() {
        return talkListView;
    }
}
