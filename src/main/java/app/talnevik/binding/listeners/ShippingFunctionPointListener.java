/*
 * Two-way data binding callback for the shipping address screen that copies the text of the
 * binding's saveButton view into the bound bean through setFunctionPoint each time the framework
 * reports a change.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityShippingAddressBindingImpl;

public class ShippingFunctionPointListener implements InverseBindingListener {

    public final ActivityShippingAddressBindingImpl binding;

    public ShippingFunctionPointListener(ActivityShippingAddressBindingImpl activityShippingAddressBinding) {
        binding = activityShippingAddressBinding;
    }

    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(binding.saveButton);
        AbaseBean bean = binding.mBean;
        // A null bean means nothing is bound yet, so the text is dropped instead of stored.
        boolean isNotNull = bean != null;
        if (isNotNull) {
            bean.setFunctionPoint(functionPoint);
        }
    }
}
