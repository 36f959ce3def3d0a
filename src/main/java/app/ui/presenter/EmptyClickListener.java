/*
 * Click handler whose onClick does nothing; it only stores the presenter passed to its
 * constructor.
 */
package app.ui.presenter;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public final ReceiptAddressPresenter owner;

    public EmptyClickListener(ReceiptAddressPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
