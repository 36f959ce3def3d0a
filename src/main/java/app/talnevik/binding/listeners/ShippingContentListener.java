/*
 * Two-way data binding callback for the shipping address screen: on each reported change it reads
 * the text of the binding's phoneLabel view and stores it in the bound bean's obsContent
 * observable.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityShippingAddressBindingImpl;

public class ShippingContentListener implements InverseBindingListener {

    public final ActivityShippingAddressBindingImpl binding;

    public ShippingContentListener(ActivityShippingAddressBindingImpl activityShippingAddressBinding) {
        binding = activityShippingAddressBinding;
    }

    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(binding.phoneLabel);
        AbaseBean bean = binding.mBean;
        boolean isNotNull = bean != null;
        if (isNotNull) {
            // Both the bean and its obsContent may be null, and either one skips the write; a
            // successful set notifies obsContent's observers so that dependent bindings can
            // update.
            ObservableField<String> entry = bean.obsContent;
            boolean isEntryNotNull = entry != null;
            if (isEntryNotNull) {
                entry.set(functionPoint);
            }
        }
    }
}
