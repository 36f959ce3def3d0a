/*
 * Two-way binding callback for the second video info list row layout that stores the checkBox
 * checked state in the bound bean's isSelect field.
 */
package app.binding.listeners;

import androidx.databinding.InverseBindingListener;

import com.norvetec.baodian.databinding.ItemVideoInfoListTwoBindingImpl;

public class VideoInfoListTwoCheckListener implements InverseBindingListener {
    public final ItemVideoInfoListTwoBindingImpl binding;

    public VideoInfoListTwoCheckListener(ItemVideoInfoListTwoBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checkCheck = this.binding.checkBox.isChecked();
        boolean hasBean = this.binding.mBean != null;
        // The checked state is always read first, then kept only when both the bean and its
        // isSelect field are non-null.
        if (!hasBean) {
            return;
        }

        boolean hasSelect = this.binding.mBean.isSelect != null;
        if (!hasSelect) {
            return;
        }
        this.binding.mBean.isSelect.set(checkCheck);
    }
}
