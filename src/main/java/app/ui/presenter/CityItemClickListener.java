/*
 * Handles a tap in the first level of the address picker. The chosen name is recorded, and the
 * list is then refilled with that entry's child cities. Each click reuses one name list: it reads
 * the tapped name, clears the list, and refills it from the tapped bean's children. The child list
 * view is then hidden and the city list view shown, so positions in cityNames and childNames must
 * line up.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import app.study.adapter.CityListAdapter;

import com.norvetec.baodian.entity.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击城市选择项目
 */
public class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final ReceiptAddressPresenter owner;
    public final ArrayList cityNames;
    public final RadioButton cityButton;
    public final List childNames;
    public final ListView cityListView;
    public final ListView childListView;

    public CityItemClickListener(ReceiptAddressPresenter owner, ArrayList cityNames, RadioButton cityButton, List childNames, ListView cityListView, ListView childListView) {
        this.owner = owner;
        this.cityNames = cityNames;
        this.cityButton = cityButton;
        this.childNames = childNames;
        this.cityListView = cityListView;
        this.childListView = childListView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The name is read before the clear below; reversing the order would lose it. Two spaces
        // separate it from the next part of the address.
        ReceiptAddressPresenter.getAddressBuffer(owner).append((String) cityNames.get(position) + "  ");
        cityButton.setText((CharSequence) cityNames.get(position));
        cityNames.clear();
        // The same position indexes childNames, so that list must hold CityBean entries aligned
        // with the tapped names.
        ReceiptAddressPresenter.setCityList(owner, ((CityBean) childNames.get(position)).getCity());
        // The selection index resets because the list now holds a different level of entries.
        owner.cityPosition = 0;
        for (int childIndex = 0; childIndex < ReceiptAddressPresenter.getCityList(owner).size(); childIndex++) {
            cityNames.add(((CityBean.CityBeanChild) ReceiptAddressPresenter.getCityList(owner).get(childIndex)).getName());
        }
        // A new adapter is built over the refilled list and attached to the city list view.
        ReceiptAddressPresenter.setCityAdapter(owner, new CityListAdapter(owner.activity, cityNames));
        cityListView.setAdapter(ReceiptAddressPresenter.getCityAdapter(owner));
        ReceiptAddressPresenter.getCityAdapter(owner).notifyDataSetChanged();
        childListView.setVisibility(View.GONE);
        cityListView.setVisibility(View.VISIBLE);
    }
}
