/*
 * Renders one question's title as HTML inside a vlayout section owned by AnswerPageActivity. The
 * text comes from titleBean at the index fixed at construction. Inline images are resolved through
 * HtmlImageGetter against the activity currently on top of ActivityStackManager. Image spans are
 * made clickable by SpanClickMovementMethod, which is tied to the activity's handler. Click and
 * title listeners reach a holder only when it is created, so set them before the section is laid
 * out.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import app.ui.callback.ItemViewCallback;
import app.util2.HtmlImageGetter;
import app.util2.SpanClickMovementMethod;
import app.ui.listener.OnItemClickListener2;
import app.manager.ActivityStackManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionTitleBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionTitleHolder;

public class QuestionTitleAdapter extends DelegateAdapter.Adapter<QuestionTitleHolder> {
    public AnswerPageActivity activity;
    //分组下条目的数量
    public int itemCount;
    public LayoutHelper layoutHelper;

    public RecyclerView.LayoutParams layoutParams;

    public OnItemClickListener2 clickListener;

    public QuestionTitleBean titleBean;
    public ItemViewCallback titleListener;

    /**
     * Selects which title of the bean this section shows; it is fixed for the adapter's lifetime.
     */
    public int index;

    //构造方法，传入需要的一些参数
    public QuestionTitleAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper,
                                int itemCount, QuestionTitleBean titleBean, int index) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.titleBean = titleBean;
        this.itemCount = itemCount;
        this.index = index;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(QuestionTitleHolder holder, int position) {
        // Every row renders the same title because index, not position, selects it; the null tag
        // handler leaves unknown HTML tags to Html's default handling.
        holder.titleText.setText(Html.fromHtml(titleBean.getTitle(index), new HtmlImageGetter(holder.titleText,
                ActivityStackManager.getInstance().currentActivity()), null));
        // Without a movement method the TextView ignores touches on spans; this one reacts to
        // ImageSpan only and works with the activity's handler.
        holder.titleText.setMovementMethod(SpanClickMovementMethod.getInstance(activity.getHandler(), ImageSpan.class));
    }


    @Override
    public QuestionTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        //动态加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_title, parent, false);
        // The listeners are read only here, so changing them later does not reach holders that
        // already exist.
        return new QuestionTitleHolder(view, clickListener, titleListener);

    }

    public void setClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitleListener(ItemViewCallback titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * Calls equals on the current bean, so titleBean must be non-null before this runs; nothing is
     * notified, so rows show the new bean only when next bound.
     */
    public void setTitleBean(QuestionTitleBean titleBean) {
        if (!this.titleBean.equals(titleBean)) {
            this.titleBean = titleBean;
        }
    }
}
