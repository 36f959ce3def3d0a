package app.ui.presenter;

import android.view.View;
import android.widget.ListView;

import app.study.adapter.CityListAdapter;

import com.norvetec.baodian.entity.CityBean;

import java.util.ArrayList;

/**
 * 点击区域时回调
 */
public class AreaClickListener implements View.OnClickListener {
    public final ReceiptAddressPresenter presenter;
    public final ArrayList selectedNames;
    public final ListView provinceList;
    public final ListView cityList;
    public final ListView areaList;

    public AreaClickListener(ReceiptAddressPresenter presenter, ArrayList selectedNames, ListView provinceList, ListView cityList, ListView areaList) {
        this.presenter = presenter;
        this.selectedNames = selectedNames;
        this.provinceList = provinceList;
        this.cityList = cityList;
        this.areaList = areaList;
    }

    @Override
    public void onClick(View view) {
        // The name list is cleared and then filled with area names, replacing the city names.
        selectedNames.clear(); //清空名称
        provinceList.setVisibility(View.GONE);
        cityList.setVisibility(View.GONE);
        areaList.setVisibility(View.VISIBLE);
        // Areas come from the city picked last (the first city before any pick) in the cached city
        // list. A province pick or CityClickListener must have filled that list first, or this fails.
        selectedNames.addAll(((CityBean.CityBeanChild) ReceiptAddressPresenter.getCityList(presenter).get(presenter.cityPosition)).getArea());  //设置区域名称
        // A new adapter replaces the presenter's city adapter field.
        ReceiptAddressPresenter.setCityAdapter(presenter, new CityListAdapter(presenter.activity, selectedNames));//设置适配器
        areaList.setAdapter(ReceiptAddressPresenter.getCityAdapter(presenter));
        ReceiptAddressPresenter.getCityAdapter(presenter).notifyDataSetChanged();
    }
}
