/*
 * Two-way binding callback for the service feedback screen that copies the editText view's text
 * into the observable returned by the bound question bean's getEditTextContent.
 */
package app.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.databinding.ActivityServiceFeedBackBindingImpl;

public class ServiceFeedBackInverseListener implements InverseBindingListener {
    public final ActivityServiceFeedBackBindingImpl binding;

    public ServiceFeedBackInverseListener(ActivityServiceFeedBackBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textContent = TextViewBindingAdapter.getTextString(this.binding.editText);
        boolean hasBean = this.binding.mServiceQuestion != null;
        if (!hasBean) {
            return;
        }

        // getEditTextContent is read once to test it and once to store the text; when the bean or
        // that result is null, the edit is discarded.
        boolean hasContent = this.binding.mServiceQuestion.getEditTextContent() != null;
        if (!hasContent) {
            return;
        }

        this.binding.mServiceQuestion.getEditTextContent().set(textContent);
    }
}
