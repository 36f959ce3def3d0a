/*
 * Sheet item handler that ignores the clicked position and always opens the dialer through the
 * owning listener's activity.
 */
package app.ui.listener3;

import android.content.Intent;
import android.net.Uri;

import com.norvetec.baodian.utils.ActionSheetDialog;

/**
 * Second item of the contact sheet, which opens the dialer with the free hotline filled in.
 */
public class HotlineSheetItemListener implements ActionSheetDialog.ItemClickListener {

    public final PopularEventsContactClickListener owner;

    public HotlineSheetItemListener(PopularEventsContactClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int pos) {
        // ACTION_DIAL places no call itself, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:4005550100"));
        // Launches from the owner's activity field, so that activity must still be alive when the
        // sheet item is tapped.
        owner.activity.startActivity(intent);
    }
}
