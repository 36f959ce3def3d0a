/*
 * Two-way data binding listener that copies the current text of the item binding's labelText view
 * back into the bound bean's label each time the view reports a change.
 */
package app.simulation.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulefour.databinding.ItemOneSimulationBindingImpl;

public class SimulationLabelListener implements InverseBindingListener {
    public final ItemOneSimulationBindingImpl binding;

    public SimulationLabelListener(ItemOneSimulationBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String labelTextString = TextViewBindingAdapter.getTextString(binding.labelText);
        AbaseBean bean = binding.bean;
        // Before a bean is bound it is null; the new text is then dropped and nothing else
        // happens.
        boolean beanJavaLangObjectNull = (bean) != (null);
        if (beanJavaLangObjectNull) {
            bean.setLabel(labelTextString);
        }
    }
}
