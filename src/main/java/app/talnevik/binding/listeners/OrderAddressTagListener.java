/*
 * Two-way data binding callback for the order address screen: when the framework reports that the
 * tag view's text changed, it reads that text and writes it into the bound bean through setTag.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityOrderAddressBindingImpl;

public class OrderAddressTagListener implements InverseBindingListener {

    public final ActivityOrderAddressBindingImpl binding;

    public OrderAddressTagListener(ActivityOrderAddressBindingImpl activityOrderAddressBinding) {
        binding = activityOrderAddressBinding;
    }


    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(ActivityOrderAddressBindingImpl.getTagView(binding));
        AbaseBean bean = binding.mBean;
        // An unbound bean means the change is ignored; a bound one receives the text exactly as
        // read.
        boolean isNotNull = bean != null;
        if (isNotNull) {
            bean.setTag(functionPoint);
        }
    }
}
