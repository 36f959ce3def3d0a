/*
 * Handles a tap in the province list of an address picker: the tapped name is appended to the
 * presenter's address buffer and shown on a radio button. The shared areas list is then refilled
 * with that entry's child areas and shown in the city list. All state lives in
 * ReceiptAddressPresenter and is reached through its static accessors.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import app.study.adapter.CityListAdapter;

import com.norvetec.baodian.entity.CityBean;

import java.util.ArrayList;

public class CityItemClickListener2 implements AdapterView.OnItemClickListener {
    public final ReceiptAddressPresenter owner;
    public final ArrayList areas;
    public final RadioButton radioButton;
    public final ListView provinceList;
    public final ListView cityList;

    public CityItemClickListener2(ReceiptAddressPresenter owner, ArrayList areas, RadioButton radioButton, ListView provinceList, ListView cityList) {
        this.owner = owner;
        this.areas = areas;
        this.radioButton = radioButton;
        this.provinceList = provinceList;
        this.cityList = cityList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The label is read here and on the next line, before areas.clear() would empty the list;
        // two spaces separate it from the next part of the address.
        ReceiptAddressPresenter.getAddressBuffer(owner).append(areas.get(position) + "  ");
        radioButton.setText((CharSequence) areas.get(position));
        areas.clear();
        provinceList.setVisibility(View.GONE);
        cityList.setVisibility(View.VISIBLE);
        // The same position indexes the presenter's city list, so areas and that list must be in
        // the same order; for example, tapping row 2 loads the areas of city entry 2.
        areas.addAll(((CityBean.CityBeanChild) ReceiptAddressPresenter.getCityList(owner).get(position)).getArea());
        owner.cityPosition = position;
        ReceiptAddressPresenter.setCityAdapter(owner, new CityListAdapter(owner.activity, areas));
        cityList.setAdapter(ReceiptAddressPresenter.getCityAdapter(owner));
        ReceiptAddressPresenter.getCityAdapter(owner).notifyDataSetChanged();
        Log.e("TADGAKJDAGFGFASLF", ReceiptAddressPresenter.getAddressBuffer(owner).toString());
    }
}
