package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityShippingAddressBindingImpl;

/**
 * Two-way binding listener that feeds the text of the view returned by getSelectedLabel into the bean's
 * obsName observable.
 */
public class ShippingNameObsListener implements InverseBindingListener {

    public final ActivityShippingAddressBindingImpl binding;

    public ShippingNameObsListener(ActivityShippingAddressBindingImpl activityShippingAddressBinding) {
        binding = activityShippingAddressBinding;
    }

    @Override
    public void onChange() {
        // The source view comes from getSelectedLabel, while the target is obsName; change both
        // together if the layout changes.
        String functionPoint = TextViewBindingAdapter.getTextString(ActivityShippingAddressBindingImpl.getSelectedLabel(binding));
        AbaseBean bean = binding.mBean;
        boolean isNotNull = bean != null;
        // Bean and obsName are each null-checked, so a missing one drops the edit quietly.
        if (isNotNull) {
            ObservableField<String> entry = bean.obsName;
            boolean isEntryNotNull = entry != null;
            if (isEntryNotNull) {
                entry.set(functionPoint);
            }
        }
    }

}
