/*
 * Handles the online consult entry of the sheet built by PopularEventsContactClickListener.
 * Whatever position is tapped, it opens the service chat through PageRouter, using the context
 * held in the activity field of the owner's activity.
 */
package app.ui.listener3;

import android.content.Context;

import app.util2.PageRouter;

import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.utils.ActionSheetDialog;

public class ConsultSheetItemListener implements ActionSheetDialog.ItemClickListener {

    public final PopularEventsContactClickListener owner;

    public ConsultSheetItemListener(PopularEventsContactClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int pos) {
        // The two labels are passed through unchanged to openServiceChat.
        PageRouter.getInstance((Context) ((DbaseActivity)owner.activity).activity).openServiceChat("安卓原生活动详情页", "活动详情页");
    }
}
