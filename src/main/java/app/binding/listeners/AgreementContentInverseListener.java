/*
 * Two-way binding callback for the agreement screen that copies the contentEdit view's text into
 * the bound agreement bean's obsContent field.
 */
package app.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.databinding.ActivityAgreementBindingImpl;

public class AgreementContentInverseListener implements InverseBindingListener {
    public final ActivityAgreementBindingImpl binding;

    public AgreementContentInverseListener(ActivityAgreementBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String editContent = TextViewBindingAdapter.getTextString(this.binding.contentEdit);
        boolean bean = this.binding.mAgreementBean != null;
        // The edit is dropped when no bean is bound or its obsContent is null; contentText also
        // writes obsContent, so the view that changed last sets the stored value.
        if (!bean) {
            return;
        }
        boolean context = this.binding.mAgreementBean.obsContent != null;
        if (!context) {
            return;
        }
        this.binding.mAgreementBean.obsContent.set(editContent);
    }
}
