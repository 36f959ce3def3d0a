/*
 * Same forwarding as the other price listeners: a click calls onPriceClick on the adapter's
 * callback with the clicked view and the PriceListBean given at construction.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.entity.PriceListBean;

public class PriceItemThirdClickListener implements View.OnClickListener {
    public final PriceListAdapter adapter;
    public final PriceListBean bean;

    public PriceItemThirdClickListener(PriceListAdapter adapter, PriceListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        PriceListAdapter.getCallback(adapter).onPriceClick(view, bean);
    }

}
