/*
 * Two-way data binding callback for the shipping address screen that copies the text of the
 * binding's nameEdit view into the bound bean through setName whenever the framework reports a
 * change.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityShippingAddressBindingImpl;

public class ShippingNameListener implements InverseBindingListener {

    public final ActivityShippingAddressBindingImpl binding;

    public ShippingNameListener(ActivityShippingAddressBindingImpl activityShippingAddressBinding) {
        binding = activityShippingAddressBinding;
    }


    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(binding.nameEdit);
        AbaseBean bean = binding.mBean;
        // Edits made before a bean is bound are not kept anywhere and are lost.
        boolean isNotNull = bean != null;
        if (isNotNull) {
            bean.setName(functionPoint);
        }
    }
}
