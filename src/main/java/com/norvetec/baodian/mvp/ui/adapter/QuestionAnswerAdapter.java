/*
 * Renders the answer part of the answer page as a vlayout DelegateAdapter section placed by the
 * given LinearLayoutHelper, binding every row from one QuestionAnswerBean. A bind sets the correct
 * answer as colored HTML. It then shows or hides the user's choice, accuracy rate, difficulty
 * stars, status picture and video explanation by the bean's flags. Feedback text is hidden for
 * some paper sources read from the QuestionBankBean singleton, and renderLevelStars rebuilds the
 * five star icons from the bean's level on each bind.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.text.Html;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;
import app.util2.AppUtils;
import app.util2.HtmlImageGetter;
import app.util2.SpanClickMovementMethod;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionAnswerBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionAnswerHolder;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

import java.util.Map;

/**
 * 答案解析的子部分
 */
public class QuestionAnswerAdapter extends DelegateAdapter.Adapter<QuestionAnswerHolder> {

    public AnswerPageActivity activity;
    public LayoutHelper layoutHelper;
    public int itemCount;
    public RecyclerView.LayoutParams layoutParams;
    public OnItemClickListener2 talkListener;
    public ItemViewCallback itemListener;
    public QuestionAnswerBean answerBean;

    public QuestionAnswerAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int itemCount, QuestionAnswerBean bean) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.answerBean = bean;
        this.itemCount = itemCount;
        layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(QuestionAnswerHolder holder, int position) {
        holder.tagImage.setBackgroundColor(answerBean.getThemeColor());
        // The answer sits in a font tag colored #05D29F, and any images in it are loaded by
        // HtmlImageGetter into rightAnswerText.
        holder.rightAnswerText.setText(Html.fromHtml("答案: <font color=\"#05D29F\">" + answerBean.getAnswer() + "</font>",
                new HtmlImageGetter(holder.rightAnswerText, activity), null));
        holder.rightAnswerText.setMovementMethod(SpanClickMovementMethod
                .getInstance(activity.getHandler(), ImageSpan.class));
        // Each optional section sets VISIBLE in one branch and GONE in the other, so a reused
        // holder never keeps a section from an earlier bean.
        if (answerBean.getShowUserChoice()) {
            holder.userSelectLayout.setVisibility(View.VISIBLE);
            holder.userAnswerText.setText(answerBean.getUserChoice());
            // getUserChoiceTxtColor supplies a color resource id, resolved through ContextCompat.
            holder.userAnswerText.setTextColor(ContextCompat.getColor(activity, answerBean.getUserChoiceTxtColor()));

        } else
            holder.userSelectLayout.setVisibility(View.GONE);

        if (answerBean.getShowAccuracyRate()) {
            holder.accuracyLayout.setVisibility(View.VISIBLE);
            holder.accuracyText.setText(answerBean.getAccuracyRate());
        } else
            holder.accuracyLayout.setVisibility(View.GONE);

        if (answerBean.getShowTestLevel()) {
            holder.testLevelLayout.setVisibility(View.VISIBLE);
            renderLevelStars(holder.wrapLayout);
        } else
            holder.testLevelLayout.setVisibility(View.GONE);

        if (answerBean.getShowPicture()) {
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.itemImage.setBackground(ContextCompat.getDrawable(activity, answerBean.getSrcId()));
            holder.statusText.setTextColor(ContextCompat.getColor(activity, answerBean.getPictureContentColor()));
            holder.statusText.setText(answerBean.getPictureContent());
        } else
            holder.statusLayout.setVisibility(View.GONE);

        Map<?, ?> paperMap = QuestionBankBean.getInstance().getTiKuInfo();
        // A missing "from" entry yields null, which equals none of the four names, so feedback
        // stays visible.
        String from = (String) paperMap.get("from");
        if ("MessageAnswerFeed".equals(from) || "mzcp".equals(from) || "zdTTest".equals(from) || "ndTTest".equals(from)) {
            holder.feedbackText.setVisibility(View.GONE);
        } else {
            holder.feedbackText.setVisibility(View.VISIBLE);
        }

        holder.videoExplainLayout.setVisibility(View.GONE);
        holder.videoExplainLayout.setVisibility(answerBean.getVideoVisible());
        // The divider shows by default and is hidden only when the video block is VISIBLE;
        // INVISIBLE or GONE leave it showing.
        holder.lineImage.setVisibility(View.VISIBLE);
        if (answerBean.getVideoVisible() == View.VISIBLE)
            holder.lineImage.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    @Override
    public QuestionAnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_answer, parent, false);
        return new QuestionAnswerHolder(view, talkListener, itemListener);
    }

    /**
     * Removes the old stars first so rebinding does not pile them up. It then turns level into a
     * count of solid stars using lower bounds 0.9, 0.6, 0.3, 0.1 and 0: 0.45 gives 3 solid and 2
     * hollow, 0.6 gives 4, 0.05 gives 1. A negative level matches no branch and leaves all five
     * hollow.
     */
    private void renderLevelStars(WarpLinearLayout warpLinearLayout) {
        int starNum = 0;
        double level = answerBean.getLevel();
        warpLinearLayout.removeAllViews();


        if (level > 0.9 || level == 0.9) {//五星
            starNum = 5;
        } else if (level > 0.6 || level == 0.6) {//四星
            starNum = 4;
        } else if (level > 0.3 || level == 0.3) {//三星
            starNum = 3;
        } else if (level > 0.1 || level == 0.1) {//二星
            starNum = 2;
        } else if (level > 0 || level == 0) {//一星
            starNum = 1;
        }

        for (int i = 0; i < 5; i++) {
            ImageView img = new ImageView(activity);
            if (i < starNum) {//solidStar

                img.setImageResource(R.drawable.dty_stnd1);
            } else {//hollowStar
                img.setImageResource(R.drawable.dty_stnd);
            }
            // Each star is 18 by 18 dp, turned into pixels by AppUtils.dpToPx.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dpToPx(activity, 18.0F), AppUtils.dpToPx(activity, 18.0F));
            img.setLayoutParams(params);
            warpLinearLayout.addView(img);
        }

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

    public void setAnswerBean(QuestionAnswerBean answerBean) {
        // Swaps only on an equals difference, needs a non-null current bean, and notifies nothing,
        // so rows show the new bean only once rebound.
        if (!this.answerBean.equals(answerBean))
            this.answerBean = answerBean;
    }
}
