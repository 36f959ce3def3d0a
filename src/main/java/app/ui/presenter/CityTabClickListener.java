/*
 * Resets the address picker to the province level when its tab is clicked. It shows only the
 * province list, refills the shared names list from each CityBean's name, and installs a new
 * CityListAdapter on both the presenter and the province list.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.ListView;

import app.study.adapter.CityListAdapter;

import com.norvetec.baodian.entity.CityBean;

import java.util.ArrayList;
import java.util.List;

public class CityTabClickListener implements View.OnClickListener {

    public final ReceiptAddressPresenter presenter;
    public final ArrayList names;
    public final ListView provinceList;
    public final ListView cityList;
    public final ListView districtList;
    public final List cityBeans;

    public CityTabClickListener(ReceiptAddressPresenter presenter, ArrayList names, ListView provinceList, ListView cityList, ListView districtList, List cityBeans) {
        this.presenter = presenter;
        this.names = names;
        this.provinceList = provinceList;
        this.cityList = cityList;
        this.districtList = districtList;
        this.cityBeans = cityBeans;
    }

    @Override
    public void onClick(View v) {
        // The names list is reused, so its earlier entries are discarded before the province names
        // are added.
        names.clear();
        provinceList.setVisibility(View.VISIBLE);
        cityList.setVisibility(View.GONE);
        districtList.setVisibility(View.GONE);
        for (int i = 0; i < cityBeans.size(); i++) {
            // cityBeans is a raw List, so each element is cast; an element that is not a CityBean
            // would throw ClassCastException.
            CityBean cityBean = (CityBean) cityBeans.get(i);
            names.add(cityBean.getName());
        }
        ReceiptAddressPresenter.setCityAdapter(presenter, new CityListAdapter(presenter.activity, names));
        provinceList.setAdapter(ReceiptAddressPresenter.getCityAdapter(presenter));

    }
}
