/*
 * Two-way data binding listener that copies the tagText view's current text into the bound bean's
 * tag whenever the view signals a change.
 */
package app.simulation.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulefour.databinding.ItemOneSimulationBindingImpl;

public class SimulationTagListener implements InverseBindingListener {
    public final ItemOneSimulationBindingImpl binding;

    public SimulationTagListener(ItemOneSimulationBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String tagTextString = TextViewBindingAdapter.getTextString(binding.tagText);
        AbaseBean bean = binding.bean;
        // A null bean means nothing is bound yet; the change is ignored instead of throwing.
        boolean beanJavaLangObjectNull = (bean) != (null);
        if (beanJavaLangObjectNull) {
            bean.setTag(tagTextString);
        }
    }
}
