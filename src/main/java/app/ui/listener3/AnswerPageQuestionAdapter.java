/*
 * Binds each AbaseBean to a question list row through data binding. The layout and view ids go to
 * DataBindingAdapterB, and convert sets the bean on the row's ItemQuestionModelBinding.
 */
package app.ui.listener3;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.databinding.ItemQuestionModelBinding;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.adapter.DataBindingAdapterB;

import org.jetbrains.annotations.NotNull;

/**
 * 代码方式实现的DataBinding样式  Adapter 包装类
 */
public class AnswerPageQuestionAdapter extends DataBindingAdapterB<AbaseBean> {
    public final AnswerPageActivity activity;

    public AnswerPageQuestionAdapter(AnswerPageActivity answerPageActivity, int layoutResId,
                                     int[] viewIds) {
        super(layoutResId, viewIds);
        this.activity = answerPageActivity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AbaseBean bean) {
        ItemQuestionModelBinding binding = holder.getBinding();
        // Rows whose holder has no binding are left untouched.
        if (binding != null) {
            binding.setBean(bean);
            // Applies the new bean right away instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings();
        }
    }
}
