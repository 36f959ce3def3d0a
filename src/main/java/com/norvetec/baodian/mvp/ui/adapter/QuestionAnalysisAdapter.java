/*
 * Shows the analysis part of the answer page as a vlayout DelegateAdapter section placed by the
 * given LinearLayoutHelper. Every row binds from the single QuestionAnalysisBean: the theme color
 * on the tag view and the analysis HTML in the title text, with embedded images fetched by
 * HtmlImageGetter. A bean passed to setAnalysisBean shows only on rows bound afterwards.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.text.Html;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.manager.ActivityStackManager;
import app.ui.callback.ItemViewCallback;
import app.util2.HtmlImageGetter;
import app.util2.SpanClickMovementMethod;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionAnalysisBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionAnalysisHolder;

/**
 * 题解析的子部分
 */
public class QuestionAnalysisAdapter extends DelegateAdapter.Adapter<QuestionAnalysisHolder> {

    public AnswerPageActivity activity;
    public LayoutHelper layoutHelper;
    public int itemCount;
    public RecyclerView.LayoutParams layoutParams;
    public OnItemClickListener2 talkListener;
    public ItemViewCallback itemListener;
    public QuestionAnalysisBean analysisBean;

    public QuestionAnalysisAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int itemCount, QuestionAnalysisBean bean) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.analysisBean = bean;
        this.itemCount = itemCount;
        layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(QuestionAnalysisHolder holder, int position) {
        holder.tagImage.setBackgroundColor(analysisBean.getThemeColor());
        // Html.fromHtml turns img tags into ImageSpans through the getter, which is bound to
        // titleText and to the activity on top of ActivityStackManager rather than the activity
        // field.
        holder.titleText.setText(Html.fromHtml(analysisBean.getAnalysis(), new HtmlImageGetter(holder.titleText, ActivityStackManager.getInstance().getCurrentActivity()), null));
        // The movement method gets ImageSpan.class, the span type those images become, plus the
        // activity's handler.
        holder.titleText.setMovementMethod(SpanClickMovementMethod
                .getInstance(activity.getHandler(), ImageSpan.class));
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    @Override
    public QuestionAnalysisHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_analysis, parent, false);
        // Listeners are handed over only at creation, so they must be set before holders exist.
        return new QuestionAnalysisHolder(view, talkListener, itemListener);
    }

    public void setTalkListener(OnItemClickListener2 talkListener) {
        this.talkListener = talkListener;
    }

    public void setItemListener(ItemViewCallback itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setAnalysisBean(QuestionAnalysisBean analysisBean) {
        // Replaces the bean only when equals reports a difference. The current bean must be
        // non-null, since equals is called on it. Nothing is notified here, so the new bean
        // appears after the caller refreshes.
        if (!this.analysisBean.equals(analysisBean))
            this.analysisBean = analysisBean;
    }
}
