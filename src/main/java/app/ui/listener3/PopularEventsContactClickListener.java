/*
 * When tapped, logs a click under the ad item's inner sign with a fixed suffix, then shows a
 * cancelable action sheet with two entries. The online consult entry is handled by
 * ConsultSheetItemListener and the hotline entry by HotlineSheetItemListener. Both receive this
 * listener, which gives them access to the activity.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Popular_Events_Activity;
import com.norvetec.baodian.utils.ActionSheetDialog;

public class PopularEventsContactClickListener implements View.OnClickListener {

    public final Popular_Events_Activity activity;

    public PopularEventsContactClickListener(Popular_Events_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Popular_Events_Activity.logButtonClick(activity, activity.adsItem.getInnerSign() + "-联系客服");
        //联系客服
        new ActionSheetDialog(activity)
                .builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("在线咨询", ActionSheetDialog.SheetItemColor.Blue,
                        new ConsultSheetItemListener(this))
                .addSheetItem("免费咨询热线 400-555-0100", ActionSheetDialog.SheetItemColor.Blue,
                        new HotlineSheetItemListener(this)).show();
    }
}
