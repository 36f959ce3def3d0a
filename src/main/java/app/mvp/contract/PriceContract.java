/*
 * Interfaces for prices in an ExpandableListView: presenters load and filter by book id and react
 * to selection changes. Views expand groups, bind one price and expose their min and max labels.
 */
package app.mvp.contract;

import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvetec.baodian.entity.PriceListBean;

import java.util.List;

public interface PriceContract {

    public interface PriceExpandView {
        void expandGroup(int parent);
    }

    public interface PriceClickPresenter {
        void onPriceSelected(PriceListBean priceListBean);
        void onPriceDeselected(PriceListBean priceListBean);
    }

    public interface PriceListPresenter {
        void loadPrices(String bookId);

        /**
         * Returns groups, each an inner list of PriceListBean, which matches the group and child
         * shape of an ExpandableListView.
         */
        List<List<PriceListBean>> getPriceGroups();

        void filterPrices(String bookId);
    }


    public interface PriceListView {
        void bindPrice(PriceListBean priceListBean);

        TextView getMinPriceView();

        TextView getMaxPriceView();

        ExpandableListView getListView();
    }
}
