/*
 * Two-way data binding callback for the order address screen: when the framework reports that the
 * name view's text changed, it reads that text and writes it into the bound bean through setName.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityOrderAddressBindingImpl;

public class OrderAddressNameListener implements InverseBindingListener {

    public final ActivityOrderAddressBindingImpl binding;

    public OrderAddressNameListener(ActivityOrderAddressBindingImpl activityOrderAddressBinding) {
        binding = activityOrderAddressBinding;
    }

    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(ActivityOrderAddressBindingImpl.getNameView(binding));
        AbaseBean bean = binding.mBean;
        // If mBean is still null the typed text is dropped; nothing trims or checks it before
        // setName.
        boolean isNotNull = bean != null;
        if (isNotNull) {
            bean.setName(functionPoint);
        }
    }
}
