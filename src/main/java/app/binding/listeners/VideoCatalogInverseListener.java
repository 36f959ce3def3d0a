package app.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.databinding.ItemVideoCatalogBindingImpl;

/**
 * Two-way binding callback that stores the catalog row's text as the bean's current name.
 */
public class VideoCatalogInverseListener implements InverseBindingListener {
    public final ItemVideoCatalogBindingImpl binding;

    public VideoCatalogInverseListener(ItemVideoCatalogBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The view comes from the static getInverse accessor, and the change is dropped when
        // videoBean is null.
        String textViewContent = TextViewBindingAdapter.getTextString(ItemVideoCatalogBindingImpl.getInverse(this.binding));
        boolean hasBean = this.binding.mVideoBean != null;
        if (!hasBean) {
            return;
        }
        this.binding.mVideoBean.setCurrentName(textViewContent);
    }
}
