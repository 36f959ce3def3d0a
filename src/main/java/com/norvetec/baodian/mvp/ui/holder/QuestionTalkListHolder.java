/*
 * Caches the twelve child views of one comment row in a question discussion list: images, text
 * labels and layouts. They are looked up once in the constructor, so binding code can fill them
 * without searching the view tree again. Click and long-click callbacks are stored and forwarded
 * with the row's layout position when the matching handler runs.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;

public class QuestionTalkListHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Declared again and set to the same view passed to super, so it hides the inherited itemView
     * field while pointing to the same object.
     */
    public View itemView;
    public ImageView headImage, dotImage,bottomLine;
    public TextView nameText, timeText, contentText, replyNameText, communityText,typeText;
    public LinearLayout talkLayout,lineLayout;
    public RelativeLayout likeLayout;
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;

    public QuestionTalkListHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        this.itemView = itemView;
        headImage = this.itemView.findViewById(R.id.headTalkImage);
        nameText = this.itemView.findViewById(R.id.myNameTalk);
        timeText = this.itemView.findViewById(R.id.timeTalkText);
        contentText = this.itemView.findViewById(R.id.myContent);
        dotImage = this.itemView.findViewById(R.id.dianImage);
        communityText = this.itemView.findViewById(R.id.isCommund);
        lineLayout = this.itemView.findViewById(R.id.line_ly);
        typeText = this.itemView.findViewById(R.id.typeName);
        replyNameText = this.itemView.findViewById(R.id.replyNamevisibit);
        bottomLine = this.itemView.findViewById(R.id.line_bottom);
        likeLayout = this.itemView.findViewById(R.id.zan_layout);
        talkLayout = this.itemView.findViewById(R.id.item_talk_ly);

        // The constructor only stores the callbacks and attaches this holder to no view. onClick
        // and onLongClick therefore run only after this holder is set as some view's listener.
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(View v) {
        // A null clickListener makes the tap a no-op; otherwise the row's layout position is
        // passed along with the tapped view.
        if (clickListener != null) clickListener.onItemClick(v, getLayoutPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        // True marks the long press as handled, so no click follows it.
        if (longClickListener != null) longClickListener.onViewItem(v, getLayoutPosition());
        return true;
    }
}
