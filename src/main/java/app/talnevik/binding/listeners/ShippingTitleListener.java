/*
 * Two-way data binding callback for the shipping address screen that copies the text of the
 * binding's addressEdit view into the bound bean through setTitle whenever the framework reports a
 * change.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityShippingAddressBindingImpl;

public class ShippingTitleListener implements InverseBindingListener {

    public final ActivityShippingAddressBindingImpl binding;

    public ShippingTitleListener(ActivityShippingAddressBindingImpl activityShippingAddressBinding) {
        binding = activityShippingAddressBinding;
    }

    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(binding.addressEdit);
        AbaseBean bean = binding.mBean;
        // When mBean is null the address text is discarded rather than queued for a later bean.
        boolean isNotNull = bean != null;
        if (isNotNull) {
            bean.setTitle(functionPoint);
        }
    }
}
