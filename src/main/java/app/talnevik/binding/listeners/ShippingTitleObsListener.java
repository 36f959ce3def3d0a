/*
 * Two-way data binding callback for the shipping address screen: on each reported change it reads
 * the text of the binding's defaultLabel view and stores it in the bound bean's obsTitle
 * observable.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityShippingAddressBindingImpl;

public class ShippingTitleObsListener implements InverseBindingListener {

    public final ActivityShippingAddressBindingImpl binding;

    public ShippingTitleObsListener(ActivityShippingAddressBindingImpl activityShippingAddressBinding) {
        binding = activityShippingAddressBinding;
    }

    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(binding.defaultLabel);
        AbaseBean bean = binding.mBean;
        boolean isNotNull = bean != null;
        if (isNotNull) {
            // Writing through obsTitle rather than a setter notifies its observers, and the extra
            // null check skips beans whose obsTitle was never created.
            ObservableField<String> entry = bean.obsTitle;
            boolean isEntryNotNull = entry != null;
            if (isEntryNotNull) {
                entry.set(functionPoint);
            }
        }
    }
}
