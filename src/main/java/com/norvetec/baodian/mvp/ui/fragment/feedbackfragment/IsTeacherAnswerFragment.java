/*
 * Shows a question's answered feedback in an XRecyclerView with an empty-state text, image and
 * layout, all exposed through getters for FeedbackListPresenter. The question id is stored in the
 * arguments bundle, and createContentView reads it back along with the views. initData, run
 * afterwards by the base class, creates the presenter and calls loadData only when an id is
 * present, then sets IsTeacherAnswerRefreshListener on the list.
 */
package com.norvetec.baodian.mvp.ui.fragment.feedbackfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.presenter.FeedbackListPresenter;
import app.feedback.listener.IsTeacherAnswerRefreshListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;
import com.norvetec.baodian.mvp.ui.fragment.AbstractDbaseFragment;

/**
 * 老师已回答的Fragment
 */
public class IsTeacherAnswerFragment extends AbstractDbaseFragment {



    public XRecyclerView recyclerView;
    public String questionId;
    public TextView emptyTextView;
    public ImageView noDataImage;
    public LinearLayout noDataLayout;
    public TheQuestionActivity questionActivity;
    public FeedbackListPresenter presenter;
    /**
     * The system recreates the fragment through the no-argument constructor; questionId is kept in
     * the arguments, which it restores, and read back in createContentView.
     */
    public IsTeacherAnswerFragment() {
    }

    /**
     * The field set here is overwritten from the arguments in createContentView, so the arguments
     * are the value that counts.
     */
    public IsTeacherAnswerFragment(String questionId) {
        this.questionId = questionId;
        Bundle arguments = new Bundle();
        arguments.putString("questionId", questionId);
        setArguments(arguments);
    }

    // 供外部加载监听调用
    public static FeedbackListPresenter presenterOf(IsTeacherAnswerFragment fragment) {
        return fragment.presenter;
    }

    public static XRecyclerView recyclerViewOf(IsTeacherAnswerFragment fragment) {
        return fragment.recyclerView;
    }

    @Override
    public View createContentView() {
        // Requires arguments: a fragment built with the no-argument constructor needs setArguments
        // before its view is created, or getArguments returns null here.
        questionId = getArguments().getString("questionId");
        questionActivity=(TheQuestionActivity)getActivity();
        View teacher_answer_layout = View.inflate(questionActivity, R.layout.fragment_is_teacher_answer,null);
        recyclerView = teacher_answer_layout.findViewById(R.id.teacherRecycList);
        emptyTextView = teacher_answer_layout.findViewById(R.id.nofeedText);
        noDataLayout = teacher_answer_layout.findViewById(R.id.noDataLin);
        noDataImage = teacher_answer_layout.findViewById(R.id.setNoDataImage);

        return teacher_answer_layout;
    }

    public ImageView getNoDataImage() {
        return noDataImage;
    }

    public LinearLayout getNoDataLayout() {
        return noDataLayout;
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initData() {
        super.initData();
        // Without an id no presenter is made, so presenter stays null and presenterOf returns
        // null, while the loading listener below is still attached.
        if (questionId != null) {
             presenter = new FeedbackListPresenter(questionActivity, this, questionId);
            presenter.loadData();
        }

        // recyclerView was set in createContentView, which the base class runs before initData.
        recyclerView.setLoadingListener(new IsTeacherAnswerRefreshListener(this));
    }

    public TextView getEmptyTextView() {
        return emptyTextView;
    }
}
