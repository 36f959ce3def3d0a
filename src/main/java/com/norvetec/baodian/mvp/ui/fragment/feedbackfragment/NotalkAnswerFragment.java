/*
 * Shows a question's feedback in the not-yet-answered list, an XRecyclerView with an empty-state
 * text, image and layout exposed through getters for FeedbackPresenter. The question id travels in
 * the arguments and is read back in createContentView. Loading happens in onStart rather than
 * initData: each start builds a new FeedbackPresenter, calls loadFeedback when an id exists, and
 * sets a new NotalkAnswerRefreshListener. As a result, the list reloads whenever the fragment is
 * started again.
 */
package com.norvetec.baodian.mvp.ui.fragment.feedbackfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.presenter.FeedbackPresenter;
import app.feedback.listener.NotalkAnswerRefreshListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;
import com.norvetec.baodian.mvp.ui.fragment.AbstractDbaseFragment;

/**
 * 老师未回答的Fragment
 */
public class NotalkAnswerFragment extends AbstractDbaseFragment {


    public XRecyclerView recyclerView;
    public String questionId;
    public TextView emptyTextView;
    public FeedbackPresenter presenter;
    public ImageView noDataImage;
    public LinearLayout noDataLayout;
    public TheQuestionActivity questionActivity;
    /**
     * The system recreates the fragment through the no-argument constructor; questionId is kept in
     * the arguments, which it restores, and read back in createContentView.
     */
    public NotalkAnswerFragment() {
    }

    /**
     * The field set here is overwritten from the arguments in createContentView, so the arguments
     * are the value that counts.
     */
    public NotalkAnswerFragment(String questionId) {
        this.questionId = questionId;
        Bundle arguments = new Bundle();
        arguments.putString("questionId", questionId);
        setArguments(arguments);
    }

    // 供外部加载监听调用
    public static FeedbackPresenter presenterOf(NotalkAnswerFragment fragment) {
        return fragment.presenter;
    }

    public static XRecyclerView recyclerViewOf(NotalkAnswerFragment fragment) {
        return fragment.recyclerView;
    }

    @Override
    public View createContentView() {
        // Requires arguments: a fragment built with the no-argument constructor needs setArguments
        // before its view is created, or getArguments returns null here.
        questionId = getArguments().getString("questionId");
        questionActivity=(TheQuestionActivity)getActivity();
        View notalk_layout = View.inflate(questionActivity, R.layout.fragment_notalk,null);
        recyclerView = (XRecyclerView) notalk_layout.findViewById(R.id.noAnswerTalkList);
        emptyTextView = (TextView) notalk_layout.findViewById(R.id.yesfeedText);
        noDataLayout = notalk_layout.findViewById(R.id.weiLin);
        noDataImage = notalk_layout.findViewById(R.id.weiImage);
        return notalk_layout;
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
        // Adds nothing to the base behaviour; loading is done in onStart instead.
        super.initData();
    }

    public TextView getEmptyTextView() {
        return emptyTextView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onCreateView, so recyclerView and questionActivity are set by now;
        // presenter is replaced on each start, and without an id it stays as it was.
        if (questionId != null) {
            presenter = new FeedbackPresenter(questionActivity, this, questionId);
           presenter.loadFeedback();
        }

        recyclerView.setLoadingListener(new NotalkAnswerRefreshListener(this));
    }
}
