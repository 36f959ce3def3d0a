/*
 * Debounced click listener paired with the ButterKnife view binding of Receipt_address_Activity.
 * DebouncingOnClickListener drops clicks that follow too quickly on another, and each accepted
 * click reaches doClick.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;
import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity_ViewBinding;

public class ReceiptAddressBindingClickListener extends DebouncingOnClickListener {
    public final Receipt_address_Activity_ViewBinding binding;
    public final Receipt_address_Activity activity;

    public ReceiptAddressBindingClickListener(Receipt_address_Activity_ViewBinding binding,Receipt_address_Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
