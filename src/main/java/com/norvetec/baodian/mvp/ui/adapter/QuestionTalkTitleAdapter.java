/*
 * Draws the header row of the discussion list in a vlayout linear block: a title, a tag strip
 * tinted with the question bank theme color, and an icon chosen by the expanded flag. Row count
 * and title come from the constructor. setTitle rebinds at once, while setExpanded only stores the
 * flag, so callers follow it with refresh to redraw.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionTalkTitleHolder;

/**
 * <pre>
 *     desc  : 标题讨论列表标题
 * </pre>
 */

public class QuestionTalkTitleAdapter extends DelegateAdapter.Adapter<QuestionTalkTitleHolder> {

    public RecyclerView.LayoutParams layoutParams;

    public LayoutHelper layoutHelper;

    public int count;

    public OnItemClickListener2 itemClickListener;

    public ItemViewCallback callback;

    public String title;
    /**
     * Read on bind to pick the icon. It is false by default, which selects the second icon.
     */
    public boolean expanded;

    public AnswerPageActivity activity;

    public QuestionTalkTitleAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int count, String title){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        this.title=title;
        this.count=count;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionTalkTitleHolder holder, int position) {

       holder.titleText.setText(title);
       // The color is read from the QuestionBankBean singleton on each bind, so a theme change
       // shows after the next rebind.
       holder.levelTagImage.setBackgroundColor(QuestionBankBean.getInstance().getThemeColor());
       if(expanded){
           holder.tagImage.setImageResource(R.drawable.zhankai_talk);
       }else{
           holder.tagImage.setImageResource(R.drawable.shouqi_talk);
       }
    }

    /**
     * Rebinds every row. It is needed after setExpanded or a direct change to the public fields,
     * neither of which notifies on its own.
     */
    public void refresh(){
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public QuestionTalkTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_talk_title,parent,false);
         // Listener and callback are taken when the holder is built, so set them before the block
         // is first laid out.
         QuestionTalkTitleHolder  questionItemHolder=new QuestionTalkTitleHolder(v,itemClickListener,callback);

        return questionItemHolder;
    }


    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    public void setCallback(ItemViewCallback callback) {
        this.callback=callback;
    }


    public void setTitle(String title) {
        this.title=title;
        notifyDataSetChanged();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }


}
