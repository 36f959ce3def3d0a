/*
 * Rebuilds the subject TextView of one bound row from a list of answer segments once one
 * plain-text segment (tag 1) is found in the bean's answer text. Tag 1 segments are appended as
 * text at their own size, tag 2 as underlined blanks in the primary colour, and tag 3 as an inline
 * drawable. bean.state picks which string is searched. State 1 decrypts unAnsweredStr through the
 * adapter's answer helper, and any other state reads answeredStr as is. The adapter, bean and
 * holder are fixed at construction, so each observer serves the row it was created for.
 */
package app.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvatec.ksbao.meldaro.R;
import com.fenvatec.ksbao.meldaro.adapters.FractionTwoAdapter;
import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean;
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyAnswerBean;

import java.util.ArrayList;

public class SeizeSixtyAnswerObserver implements Observer<ArrayList<SeizeSixtyAnswerBean>> {

    public final FractionTwoAdapter adapter;
    public final BbaseBean bean;
    public final BaseViewHolder helper;

    public SeizeSixtyAnswerObserver(FractionTwoAdapter adapter, BbaseBean bean, BaseViewHolder helper) {
        this.adapter = adapter;
        this.bean = bean;
        this.helper = helper;

    }

    @Override
    public void onChanged(ArrayList<SeizeSixtyAnswerBean> seizeSixtyAnswerBeans) {
        // Only tag-1 segments act as triggers. The first one whose content appears in the answer
        // string renders the whole list, and break stops the loop, so the view is built at most
        // once per onChanged. Example: for segments [text "A", blank "__", text "B"], when "A" is
        // absent but "B" is present, the second trigger renders all three segments. An empty list
        // or one with no match leaves the TextView unchanged.
        for (SeizeSixtyAnswerBean trigger : seizeSixtyAnswerBeans) {
            if (trigger.tag == 1) {
                // State 1 checks the decrypted unanswered string; any other state checks the raw
                // answered string.
                if (bean.state.get() == 1) {
                    // The same unAnsweredStr is decrypted again for each trigger. A failure is
                    // only logged, and the loop goes on to the next segment.
                    try {
                        if (FractionTwoAdapter.getAnswerHelper(adapter).decrypt(bean.unAnsweredStr.get()).contains(trigger.content)) {
                            //这个是需要呈现填空的
                            SpanUtils spanUtils = SpanUtils.with((TextView) helper.getView(R.id.seize_sixty_tv_subject));
                            // The render walks the full list from its start, not from the trigger.
                            // Segments with a tag other than 1, 2 or 3 are skipped without output.
                            for (SeizeSixtyAnswerBean segment : seizeSixtyAnswerBeans) {
                                if (segment.tag == 1) {
                                    //文本
                                    spanUtils.append(segment.content).setFontSize(segment.textSize, true);

                                } else if (segment.tag == 2) {
                                    //填空
                                    spanUtils.append(segment.content)
                                            .setUnderline()
                                            .setForegroundColor(ContextCompat.getColor(FractionTwoAdapter.getActivity(adapter), R.color.colorPrimary))
                                            .setFontSize(segment.textSize, true);

                                } else if (segment.tag == 3) {
                                    //加一个图标
                                    spanUtils.appendImage(segment.drawable, 3);
                                }
                            }
                            // create() applies the built spans to the TextView given to
                            // SpanUtils.with. Without it, the appended segments never reach the
                            // view.
                            spanUtils.create();
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }

                } else {
                    // This path needs no decryption, so it has no try/catch. A null from
                    // answeredStr.get() would throw here.
                    if (bean.answeredStr.get().contains(trigger.content)) {
                        //这个是需要呈现填空的
                        SpanUtils spanUtils = SpanUtils.with((TextView) helper.getView(R.id.seize_sixty_tv_subject));
                        for (SeizeSixtyAnswerBean segment : seizeSixtyAnswerBeans) {
                            if (segment.tag == 1) {
                                //文本
                                spanUtils.append(segment.content).setFontSize(segment.textSize, true);

                            } else if (segment.tag == 2) {
                                //填空
                                spanUtils.append(segment.content).setUnderline().setForegroundColor(
                                        ContextCompat.getColor(FractionTwoAdapter.getActivity(adapter), R.color.colorPrimary)
                                ).setFontSize(segment.textSize, true);

                            } else if (segment.tag == 3) {
                                //加一个图标
                                spanUtils.appendImage(segment.drawable, 3);
                            }
                        }
                        // The text is built the same way as in the state-1 branch, so a change to
                        // the segment styling must be made in both loops.
                        spanUtils.create();
                        break;
                    }

                }

            }
        }
    }
}
