/*
 * Two-way data binding callback for the order address screen: when the framework reports that the
 * title view's text changed, it reads that text and writes it into the bound bean through
 * setTitle.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityOrderAddressBindingImpl;

public class OrderAddressTitleListener implements InverseBindingListener {

    public final ActivityOrderAddressBindingImpl binding;

    public OrderAddressTitleListener(ActivityOrderAddressBindingImpl activityOrderAddressBinding) {
        binding = activityOrderAddressBinding;
    }

    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(ActivityOrderAddressBindingImpl.getTitleView(binding));
        AbaseBean bean = binding.mBean;
        // The write happens only once a bean is bound; before that, edits to the title view are
        // lost.
        boolean isNotNull = bean != null;
        if (isNotNull) {
            bean.setTitle(functionPoint);
        }
    }
}
