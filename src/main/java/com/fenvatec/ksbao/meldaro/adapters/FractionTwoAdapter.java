/*
 * Binds each BbaseBean row of a quick-adapter list: the counters, a question body built as styled
 * spans from parsed answer content, and the look of the memory and next buttons. Rows in state 1
 * parse unAnsweredStr, decrypting it with answerHelper when it contains no Chinese, and show only
 * the look button. Other rows parse answeredStr directly. When parsing yields nothing, the row
 * instead registers an observer on the shared answersLiveData. That observer is kept in the row
 * view's tag, so a recycled row can remove it before it is bound again.
 */
package com.fenvatec.ksbao.meldaro.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.StringUtil;
import app.util.UserManager;
import app.adapter.SeizeSixtyAnswerObserver;
import app.meldaro.image.AnswerContentParser;
import app.util.DesUtils;
import app.di.component3.FractionComponentImpl;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvatec.ksbao.meldaro.R;
import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean;
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyAnswerBean;
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity;

import dagger.Lazy;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import javax.inject.Inject;

public class FractionTwoAdapter extends BaseQuickAdapter<BbaseBean, BaseViewHolder> {

    public DesUtils answerHelper = new DesUtils();
    public FractionTwoActivity activity;
    public MutableLiveData<ArrayList<SeizeSixtyAnswerBean>> answersLiveData = new MutableLiveData<>();

    @Inject
    public Lazy<UserManager> userInfoProvider;
    @Inject
    public Lazy<FpPermissionManager> functionPointUtilProvider;
    @Inject
    public Lazy<ACache> aCacheProvider;

    public FractionTwoAdapter(FractionTwoActivity activity) {
        // Rows inflate item_seizesixty_four.
        super(R.layout.item_seizesixty_four);
        this.activity = activity;
        // Injection fills the three @Inject Lazy fields, which stay null until this call returns.
        FractionComponentImpl.builder().build().inject(this);
        // Clicks on these three child ids are reported to the adapter's child-click listener.
        addChildClickViewIds(R.id.ll_next, R.id.ll_memory, R.id.btn_look);
    }

    public static DesUtils getAnswerHelper(FractionTwoAdapter adapter) {
        return adapter.answerHelper;
    }

    public static FractionTwoActivity getActivity(FractionTwoAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BbaseBean itemData) {
        baseViewHolder.setText(R.id.seize_sixty_tv_current, String.valueOf(itemData.currentNum.get()));
        baseViewHolder.setText(R.id.seize_sixty_tv_all, String.valueOf(itemData.allNum.get()));
        // Stays null if parsing throws or returns nothing, and that sends the row to the observer
        // branch further down.
        ArrayList<SeizeSixtyAnswerBean> answers = null;
        // A holder may be reused for another item. Its earlier observer, stored under the subject
        // view's id as tag key, is removed first so answersLiveData stops updating a row that now
        // shows different data.
        Object previousObserver = baseViewHolder.itemView.getTag(R.id.seize_sixty_tv_subject);
        if (previousObserver instanceof SeizeSixtyAnswerObserver) {
            answersLiveData.removeObserver((SeizeSixtyAnswerObserver) previousObserver);
        }
        baseViewHolder.itemView.setTag(R.id.seize_sixty_tv_subject, null);
        // State 1 shows only btn_look, and any other state shows the memory and next buttons
        // instead.
        if (itemData.state.get() == 1) {
            baseViewHolder.getView(R.id.btn_look).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.ll_memory).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_next).setVisibility(View.GONE);
            try {
                // Plain text is parsed as is, anything else is decrypted first
                if (StringUtil.Companion.containsChinese(itemData.unAnsweredStr.get()))
                    answers = AnswerContentParser.AnswerParserCompanion.getINSTANCE().loadAnswers(activity, this,
                            itemData.unAnsweredStr.get(), UserManager.getInstance().getAppEName());
                else
                    answers = AnswerContentParser.AnswerParserCompanion.getINSTANCE().loadAnswers(activity, this,
                            answerHelper.decrypt(itemData.unAnsweredStr.get()), UserManager.getInstance().getAppEName());

            } catch (Exception e) {
                // The exception is printed and answers stays null, so the row falls through to
                // waiting on answersLiveData.
                e.printStackTrace();
            }
        } else {
            baseViewHolder.getView(R.id.btn_look).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_memory).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.ll_next).setVisibility(View.VISIBLE);
            // This call sits outside the try block, so an exception thrown here propagates out of
            // convert.
            answers = AnswerContentParser.AnswerParserCompanion.getINSTANCE().loadAnswers(activity, this,
                    itemData.answeredStr.get(), UserManager.getInstance().getAppEName());
        }
        if (answers != null && !answers.isEmpty()) {
            SpanUtils spanUtils = SpanUtils.with((TextView) baseViewHolder.getView(R.id.seize_sixty_tv_subject));
            for (SeizeSixtyAnswerBean answer : answers) {
                // Tags 1 and 2 append text at answer.textSize in sp units, and tag 2 is also
                // underlined and tinted with the primary color. Tag 3 appends a drawable, and any
                // other tag is skipped.
                if (answer.tag == 1)
                    spanUtils.append(answer.content).setFontSize(answer.textSize, true);
                else if (answer.tag == 2)
                    spanUtils.append(answer.content).setUnderline().
                            setForegroundColor(ContextCompat.getColor(activity, R.color.colorPrimary)).
                            setFontSize(answer.textSize, true);
                else if (answer.tag == 3)
                    spanUtils.appendImage(answer.drawable, 3);
            }

            // Writes the accumulated spans into the subject TextView passed to SpanUtils.with.
            spanUtils.create();
        } else {
            // With no content yet, the observer receives the adapter, item and holder. It is
            // observed with the activity as lifecycle owner, so LiveData drops it when the
            // activity is destroyed.
            SeizeSixtyAnswerObserver observer = new SeizeSixtyAnswerObserver(this, itemData, baseViewHolder);
            baseViewHolder.itemView.setTag(R.id.seize_sixty_tv_subject, observer);
            answersLiveData.observe(activity, observer);
        }

        // Button styles are applied on every bind whatever the state, so a reused row never keeps
        // the previous item's backgrounds, colors or icons.
        baseViewHolder.getView(R.id.ll_memory).setBackground(itemData.memoryBg.get());
        ((TextView) baseViewHolder.getView(R.id.seize_sixty_tv_memory)).setTextColor(itemData.memoryTextCl.get());
        baseViewHolder.setImageDrawable(R.id.seize_sixty_iv_memory, itemData.memoryIc.get());

        baseViewHolder.getView(R.id.ll_next).setBackground(itemData.nextBg.get());
        ((TextView) baseViewHolder.getView(R.id.seize_sixty_tv_next)).setTextColor(itemData.nextTextCl.get());
        baseViewHolder.setImageDrawable(R.id.seize_sixty_iv_next, itemData.nextIc.get());
    }

}
