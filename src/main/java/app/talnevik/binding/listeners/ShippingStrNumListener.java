/*
 * Two-way data binding callback for the shipping address screen that copies the text of the
 * binding's phoneEdit view into the bound bean through setStrNum whenever the framework reports a
 * change.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityShippingAddressBindingImpl;

public class ShippingStrNumListener implements InverseBindingListener {

    public final ActivityShippingAddressBindingImpl binding;

    public ShippingStrNumListener(ActivityShippingAddressBindingImpl activityShippingAddressBinding) {
        binding = activityShippingAddressBinding;
    }

    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(binding.phoneEdit);
        AbaseBean bean = binding.mBean;
        boolean isNotNull = bean != null;
        // The value stays a string; no digit or length check happens before setStrNum, and a null
        // bean skips the write.
        if (isNotNull) {
            bean.setStrNum(functionPoint);
        }
    }
}
