/*
 * Holds one callback that is handed a View and the PriceListBean of a price item.
 */
package app.ui.callback;

import android.view.View;

import com.norvetec.baodian.entity.PriceListBean;

/**
 * 价格相关的回调接口
 */
public interface PriceCallbacks {

    public interface PriceItemCallback {
        void onPriceClick(View view, PriceListBean priceListBean);
    }
}
