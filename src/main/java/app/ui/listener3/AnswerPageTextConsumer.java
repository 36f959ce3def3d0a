/*
 * An RxJava Consumer that logs each CharSequence it receives through Timber at error level,
 * prefixed with "accept--".
 */
package app.ui.listener3;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * 代码方式实现的消费回调包装类
 *
 */

public class AnswerPageTextConsumer implements Consumer<CharSequence> {
    public final AnswerPageActivity activity;
    public AnswerPageTextConsumer(AnswerPageActivity answerPageActivity) {
        this.activity = answerPageActivity;
    }
    @Override
    public void accept(CharSequence charSequence) throws Exception {
        // RxJava does not emit null values, so charSequence can be dereferenced directly.
        Timber.e("accept--" + charSequence.toString());
    }
}
