/*
 * Opens the purchase-details screen on click, but only when the listener was built with showBuy
 * set; otherwise the click does nothing. The price entry held by the CourseDetailsPayBean
 * singleton is turned into JSON with Gson and passed as the "data" extra.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import com.norvetec.baodian.entity.CourseDetailsPayBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;

public class BuyDetailsClickListener implements  View.OnClickListener {

    public final CoursePayClickHandler owner;
    public final boolean showBuy;

    public BuyDetailsClickListener(CoursePayClickHandler owner, boolean showBuy) {
        this.owner = owner;
        this.showBuy = showBuy;
    }

    @Override
    public void onClick(View v) {
        if (showBuy) {

            Intent intent = new Intent(CoursePayClickHandler.getActivity(owner), BuyDetailsActivity.class);
            // The price entry is read at click time, not at construction, so the target screen
            // gets the singleton's current value.
            PriceListBean priceListBean = CourseDetailsPayBean.getInstance().getBuyLayoutBean();
            Gson jlb = new Gson();
            String s = jlb.toJson(priceListBean);
            intent.putExtra("data", s);
            CoursePayClickHandler.getActivity(owner).startActivity(intent);

        }
    }
}
