/*
 * Handles a pick in a dialog list that completes an address. The chosen item is appended to the
 * presenter's address buffer with no separator and shown on a radio button. The whole buffered
 * address is then passed to the activity before the dialog closes.
 */
package app.ui.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import java.util.ArrayList;

public class ItemSelectDialogClickListener implements AdapterView.OnItemClickListener {
    public final ReceiptAddressPresenter owner;
    public final ArrayList items;
    public final RadioButton radioButton;
    public final Dialog dialog;

    public ItemSelectDialogClickListener(ReceiptAddressPresenter owner, ArrayList items, RadioButton radioButton, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.radioButton = radioButton;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items must be strings; any other type throws ClassCastException here.
        ReceiptAddressPresenter.getAddressBuffer(owner).append((String) items.get(position));
        radioButton.setText((CharSequence) items.get(position));
        owner.activity.showAddress(ReceiptAddressPresenter.getAddressBuffer(owner).toString());
        dialog.dismiss();
    }
}
