/*
 * Lists the answer options of a question in a vlayout linear block. Each option bean carries its
 * tag text plus drawable and color resource ids, which bind resolves against the activity. Its
 * content is HTML, rendered with images and with image spans made tappable. Each holder receives
 * the click listener and callback when it is created, and setOptions swaps the list only for
 * non-empty input.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.text.Html;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;
import app.util2.HtmlImageGetter;
import app.util2.SpanClickMovementMethod;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.jess.arms.integration.AppManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionOptionHolder;

import java.util.List;

public class QuestionOptionAdapter extends DelegateAdapter.Adapter<QuestionOptionHolder> {

    //答题选项
    public List<QuestionOptionBean.OptionItemBean> options;

    public LayoutHelper layoutHelper;

    public RecyclerView.LayoutParams layoutParams;

    public OnItemClickListener2 itemClickListener;

    public ItemViewCallback optionCallback;

    public AnswerPageActivity activity;

    public QuestionOptionAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper,List<QuestionOptionBean.OptionItemBean> options){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        this.options=options;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionOptionHolder holder, int position) {

       holder.numTag.setText(options.get(position).getOptionTag());
       // The bean stores resource ids, not resolved values, so each is looked up on every bind. An
       // id that does not exist makes ContextCompat throw Resources.NotFoundException.
       holder.numTag.setBackground(ContextCompat.getDrawable(activity,options.get(position).getOptionTagBgId()));
       holder.numTag.setTextColor(ContextCompat.getColor(activity, options.get(position).getOptionTagTxtColor()));

       // Parses the content as HTML. Image tags are fetched through HtmlImageGetter, bound to this
       // TextView and to the activity AppManager reports on top, which need not be the adapter's
       // activity.
       holder.contentText.setText(Html.fromHtml(options.get(position).getOptionContent(), new HtmlImageGetter(holder.contentText, AppManager.getAppManager().getTopActivity()), null));
       // The movement method is built from the activity's handler and the ImageSpan class. It is
       // set on every bind because rows are recycled.
       holder.contentText.setMovementMethod(SpanClickMovementMethod.getInstance(activity.getHandler(), ImageSpan.class));
       holder.contentText.setTextColor(ContextCompat.getColor(activity,options.get(position).getOptionContentTxtColor()));

    }



    @Override
    public int getItemCount() {
        // Requires a non-null list, while the constructor accepts whatever it is given.
        return options.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public QuestionOptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_option,parent,false);
         QuestionOptionHolder  questionOptionHolder=new QuestionOptionHolder(v,itemClickListener,optionCallback);

        return questionOptionHolder;
    }


    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    public void setOptionCallback(ItemViewCallback optionCallback) {
        this.optionCallback=optionCallback;
    }

    /**
     * Null or empty input is ignored and the previous options stay on screen. For example, passing
     * an empty list after a four-option question still shows those four rows.
     */
    public void setOptions(List<QuestionOptionBean.OptionItemBean> optionItemBeans) {
        if(optionItemBeans!=null && optionItemBeans.size()>0)
        {
            this.options=optionItemBeans;
            notifyDataSetChanged();
        }

    }
}
