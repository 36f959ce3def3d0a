/*
 * Two-way binding callback for a currency list row that passes the name view's text to the bound
 * item.
 */
package app.binding.listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.databinding.ItemCurrencylistBindingImpl;

public class CurrencyListInverseListener implements InverseBindingListener {
    public final ItemCurrencylistBindingImpl binding;

    public CurrencyListInverseListener(ItemCurrencylistBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The view is reached through the static accessor getNameView rather than through a field.
        String itemName = TextViewBindingAdapter.getTextString(ItemCurrencylistBindingImpl.getNameView(this.binding));
        // Only the item itself is checked for null here, because the text is handed to the item's
        // setName method rather than to an observable field.
        boolean hasItem = this.binding.mItem != null;
        if (!hasItem) {
            return;
        }
        this.binding.mItem.setName(itemName);
    }
}
