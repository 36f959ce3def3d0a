/*
 * Two-way binding callback for the agreement screen: when the contentText view's text changes,
 * that text is copied into the bound agreement bean's obsContent field.
 */
package app.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.databinding.ActivityAgreementBindingImpl;

public class AgreementBodyInverseListener implements InverseBindingListener {
    public final ActivityAgreementBindingImpl binding;

    public AgreementBodyInverseListener(ActivityAgreementBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String contentEdit = TextViewBindingAdapter.getTextString(this.binding.contentText);
        boolean bean = this.binding.mAgreementBean != null;
        // With no bean bound, or no obsContent field, the edit is dropped, although the text has
        // already been read; AgreementContentInverseListener writes the same field from
        // contentEdit.
        if (!bean) {
            return;
        }
        boolean hasContent = this.binding.mAgreementBean.obsContent != null;
        if (!hasContent) {
            return;
        }
        this.binding.mAgreementBean.obsContent.set(contentEdit);
    }
}
