/*
 * Repeats a single note in a vlayout linear block, one row per count, each showing the note text
 * beside a tag tinted with the note's theme color. The click listener and callback are handed to
 * each holder when it is created. Their setters must therefore run before the block is first laid
 * out to reach those holders.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionNoteBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionNoteHolder;

public class QuestionNoteAdapter extends DelegateAdapter.Adapter<QuestionNoteHolder> {

    public int count;

    /**
     * Must be non-null, because both bind and setNote dereference it.
     */
    public QuestionNoteBean note;

    public LayoutHelper layoutHelper;

    public RecyclerView.LayoutParams layoutParams;

    public OnItemClickListener2 itemClickListener;

    public ItemViewCallback noteCallback;

    public AnswerPageActivity activity;

    public QuestionNoteAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int count, QuestionNoteBean note){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        this.note=note;
        this.count=count;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(QuestionNoteHolder holder, int position) {
        //设置笔记的颜色
        holder.tagImage.setBackgroundColor(note.getThemeColor());
        // Every row gets the same text, since position is not used.
        holder.titleText.setText(note.getNote());
    }


    @Override
    public int getItemCount() {
        // The count is independent of the note, so zero hides the note block.
        return count;
    }

    @Override
    public QuestionNoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_note,parent,false);
        QuestionNoteHolder  questionItemHolder=new QuestionNoteHolder(v,itemClickListener,noteCallback);

        return questionItemHolder;
    }

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    public void setNoteCallback(ItemViewCallback noteCallback) {
        this.noteCallback=noteCallback;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Compares against the held note with equals, so the held note must not be null. The swap does
     * not notify, so rows update only when rebound.
     */
    public void setNote(QuestionNoteBean note) {
        if (!this.note.equals(note)) {
            this.note = note;
        }
    }
}
