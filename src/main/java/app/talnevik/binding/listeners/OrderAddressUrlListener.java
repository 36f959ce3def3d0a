/*
 * Two-way data binding callback for the order address screen: when the framework reports that the
 * URL view's text changed, it reads that text and writes it into the bound bean through setUrl.
 */
package app.talnevik.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.databinding.ActivityOrderAddressBindingImpl;

public class OrderAddressUrlListener implements InverseBindingListener {

    public final ActivityOrderAddressBindingImpl binding;

    public OrderAddressUrlListener(ActivityOrderAddressBindingImpl activityOrderAddressBinding) {
        binding = activityOrderAddressBinding;
    }

    @Override
    public void onChange() {
        String functionPoint = TextViewBindingAdapter.getTextString(ActivityOrderAddressBindingImpl.getUrlView(binding));
        AbaseBean bean = binding.mBean;
        // No bean means no write; the URL text is passed to setUrl without any format check.
        boolean isNotNull = bean != null;
        if (isNotNull) {
            bean.setUrl(functionPoint);
        }
    }
}
