/*
 * Supplies a fixed number of rows to a vlayout DelegateAdapter, each inflated from the import item
 * layout with a holder that receives the shared TextWatcher. The row count comes from the
 * constructor, and the layout helper is handed back to the delegate unchanged. The held bean can
 * be swapped through setBean without triggering a rebind.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionImportBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionImportHolder;

public class QuestionImportAdapter extends DelegateAdapter.Adapter<QuestionImportHolder> {

    public RecyclerView.LayoutParams layoutParams;

    public LayoutHelper layoutHelper;

    /**
     * Number of rows reported to the delegate. It is not tied to the bean, so zero hides the block
     * even when a bean is set.
     */
    public int count;

    public QuestionImportBean bean;

    /**
     * The same instance is passed to each holder created by onCreateViewHolder.
     */
    public TextWatcher textWatcher;

    public AnswerPageActivity activity;

    public QuestionImportAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int count, QuestionImportBean bean, TextWatcher textWatcher){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        this.bean=bean;
        this.count=count;
        this.textWatcher=textWatcher;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(QuestionImportHolder holder, int position) {
          if(bean!=null){
              StringUtils.isEmpty(bean.getUserAnswer());
          }
    }


    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public QuestionImportHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_import,parent,false);
        return new QuestionImportHolder(v,textWatcher);
    }

    /**
     * Replaces the held bean when none is held or when the new one differs by equals. Nothing is
     * notified, so rows see the new bean only on their next bind.
     */
    public void setBean(QuestionImportBean bean) {
        if(this.bean==null){
            this.bean = bean;
        }else if(!this.bean.equals(bean)) {
            this.bean = bean;
        }
    }
}
