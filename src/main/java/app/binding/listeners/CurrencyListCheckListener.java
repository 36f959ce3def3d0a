/*
 * Two-way binding callback for a currency list row that stores the selectBox checked state in the
 * row item's isSelect field.
 */
package app.binding.listeners;

import androidx.databinding.InverseBindingListener;

import com.norvetec.baodian.databinding.ItemCurrencylistTwoBindingImpl;

public class CurrencyListCheckListener implements InverseBindingListener {
    public final ItemCurrencylistTwoBindingImpl binding;

    public CurrencyListCheckListener(ItemCurrencylistTwoBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checkCheck = this.binding.selectBox.isChecked();
        boolean hasItem = this.binding.mItem != null;
        // The check state is read first, but it is stored only when an item is bound and its
        // isSelect field exists.
        if (!hasItem) {
            return;
        }

        boolean hasSelect = this.binding.mItem.isSelect != null;
        if (!hasSelect) {
            return;
        }
        this.binding.mItem.isSelect.set(checkCheck);
    }
}
