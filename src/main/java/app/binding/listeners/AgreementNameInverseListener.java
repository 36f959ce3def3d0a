/*
 * Two-way binding callback for the agreement screen that copies the nameEdit view's text into the
 * bound agreement bean's obsName field.
 */
package app.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.databinding.ActivityAgreementBindingImpl;

public class AgreementNameInverseListener implements InverseBindingListener {
    public final ActivityAgreementBindingImpl binding;

    public AgreementNameInverseListener(ActivityAgreementBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String edit = TextViewBindingAdapter.getTextString(this.binding.nameEdit);
        boolean bean = this.binding.mAgreementBean != null;
        // The edit is ignored when no bean is bound or obsName is null;
        // AgreementTitleInverseListener writes the same obsName field from nameText.
        if (!bean) {
            return;
        }
        boolean hasName = this.binding.mAgreementBean.obsName != null;
        if (!hasName) {
            return;
        }
        this.binding.mAgreementBean.obsName.set(edit);
    }
}
