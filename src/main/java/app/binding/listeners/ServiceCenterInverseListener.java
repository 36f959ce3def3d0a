/*
 * Two-way binding callback for the service center screen that copies the editText view's text into
 * the observable returned by the bound bean's getEditTextContent.
 */
package app.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.databinding.ActivityServiceCenterBindingImpl;

public class ServiceCenterInverseListener implements InverseBindingListener {
    public final ActivityServiceCenterBindingImpl binding;

    public ServiceCenterInverseListener(ActivityServiceCenterBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textContent = TextViewBindingAdapter.getTextString(this.binding.editText);
        boolean hasBean = this.binding.mServiceCenter != null;
        if (!hasBean) {
            return;
        }

        // getEditTextContent is called twice, once for this null check and once to store the text;
        // with no bean or a null result the edit is dropped.
        boolean hasContent = this.binding.mServiceCenter.getEditTextContent() != null;
        if (!hasContent) {
            return;
        }

        this.binding.mServiceCenter.getEditTextContent().set(textContent);
    }
}
