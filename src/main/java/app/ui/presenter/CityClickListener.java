/*
 * Switches the three-level address picker to its city level: a click hides the province and area
 * lists, refills selectedNames with city names and shows them through a new CityListAdapter stored
 * on the presenter. The city list it reads is kept on ReceiptAddressPresenter, which
 * AreaClickListener later indexes by cityPosition.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.ListView;

import app.study.adapter.CityListAdapter;

import com.norvetec.baodian.entity.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击城市时回调
 */
public class CityClickListener implements View.OnClickListener {
    public final ReceiptAddressPresenter presenter;
    public final ArrayList selectedNames;
    public final ListView provinceList;
    public final ListView cityList;
    public final ListView areaList;
    public final List provinces;

    public CityClickListener(ReceiptAddressPresenter presenter, ArrayList selectedNames, ListView provinceList, ListView cityList, ListView areaList, List provinces) {
        this.presenter = presenter;
        this.selectedNames = selectedNames;
        this.provinceList = provinceList;
        this.cityList = cityList;
        this.areaList = areaList;
        this.provinces = provinces;
    }

    @Override
    public void onClick(View view) {
        // Emptied first so names from the previous level are not left ahead of the city names,
        // because this list becomes the adapter's data.
        selectedNames.clear(); //清空名称
        provinceList.setVisibility(View.GONE);
        cityList.setVisibility(View.VISIBLE);
        areaList.setVisibility(View.GONE);
        // The cities of the province picked last are listed; before any pick, those of the first
        // province. This throws if provinces is empty.
        if (ReceiptAddressPresenter.getCityList(presenter) == null) ReceiptAddressPresenter.setCityList(presenter, ((CityBean) provinces.get(0)).getCity()); //获取市
        // Each element is cast to CityBean.CityBeanChild; for a province with three cities,
        // selectedNames ends with those three names in list order.
        for (Object city : ReceiptAddressPresenter.getCityList(presenter)) selectedNames.add(((CityBean.CityBeanChild) city).getName());  //设置市名
        ReceiptAddressPresenter.setCityAdapter(presenter, new CityListAdapter(presenter.activity, selectedNames));
        cityList.setAdapter(ReceiptAddressPresenter.getCityAdapter(presenter));
        ReceiptAddressPresenter.getCityAdapter(presenter).notifyDataSetChanged();
        provinceList.setVisibility(View.GONE);
        cityList.setVisibility(View.VISIBLE);
    }
}
