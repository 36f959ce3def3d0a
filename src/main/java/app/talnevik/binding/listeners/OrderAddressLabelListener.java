/*
 * Two-way data binding callback for the order address screen: when the framework reports that the
 * label view's text changed, it reads that text and writes it into the bound bean through
 * setLabel.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityOrderAddressBindingImpl;

public class OrderAddressLabelListener implements InverseBindingListener {

    public final ActivityOrderAddressBindingImpl binding;

    public OrderAddressLabelListener(ActivityOrderAddressBindingImpl activityOrderAddressBinding) {
        binding = activityOrderAddressBinding;
    }

    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(ActivityOrderAddressBindingImpl.getLabelView(binding));
        AbaseBean bean = binding.mBean;
        // With no bean bound yet the edit is discarded; otherwise the text goes to setLabel
        // unchanged.
        boolean isNotNull = bean != null;
        if (isNotNull) {
            bean.setLabel(functionPoint);
        }
    }
}
