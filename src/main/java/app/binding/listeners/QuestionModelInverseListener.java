package app.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.databinding.ItemQuestionModelBindingImpl;

/**
 * Two-way binding callback that writes the row's name text into the bean through setName.
 */
public class QuestionModelInverseListener implements InverseBindingListener {
    public final ItemQuestionModelBindingImpl binding;

    public QuestionModelInverseListener(ItemQuestionModelBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The view is reached through the static accessor getNameTextView; when bean is null the
        // edit is ignored.
        String nameText = TextViewBindingAdapter.getTextString(ItemQuestionModelBindingImpl.getNameTextView(this.binding));
        boolean hasBean = this.binding.mBean != null;
        if (!hasBean) {
            return;
        }
        this.binding.mBean.setName(nameText);
    }
}
