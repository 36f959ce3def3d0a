/*
 * Two-way data binding listener that pushes the item's name text into the bound bean's name on
 * every change. The view is reached through the static accessor getNameText(binding) rather than a
 * field.
 */
package app.simulation.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulefour.databinding.ItemOneSimulationBindingImpl;

public class SimulationNameListener implements InverseBindingListener {
    public final ItemOneSimulationBindingImpl binding;

    public SimulationNameListener(ItemOneSimulationBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String nameTextString = TextViewBindingAdapter.getTextString(ItemOneSimulationBindingImpl.getNameText(binding));
        AbaseBean bean = binding.bean;
        // With no bean bound yet the edit is discarded, so text typed before binding is not
        // stored.
        boolean beanJavaLangObjectNull = (bean) != (null);
        if (beanJavaLangObjectNull) {
            bean.setName(nameTextString);
        }
    }
}
