/*
 * Two-way data binding callback for the shipping address screen: on each reported change it reads
 * the text of the binding's addressLabel view and stores it in the bound bean's obsLabel
 * observable.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityShippingAddressBindingImpl;

public class ShippingLabelListener implements InverseBindingListener {

    public final ActivityShippingAddressBindingImpl binding;

    public ShippingLabelListener(ActivityShippingAddressBindingImpl activityShippingAddressBinding) {
        binding = activityShippingAddressBinding;
    }

    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(binding.addressLabel);
        AbaseBean bean = binding.mBean;
        boolean isNotNull = bean != null;
        if (isNotNull) {
            // The observable is checked separately from the bean, since a bean can exist with
            // obsLabel unset; setting it notifies obsLabel's observers of the new text.
            ObservableField<String> entry = bean.obsLabel;
            boolean isEntryNotNull = entry != null;
            if (isEntryNotNull) {
                entry.set(functionPoint);
            }
        }
    }
}
