/*
 * Shows a list of strings, one per row, each in the `cityTitle` text view of the `cityiteam`
 * layout, reusing row views through a tag-stored holder. `getItem` returns null and `getItemId`
 * returns 0 for every row.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;

import java.util.List;

/**
 * 城市列表的适配器
 */

public class CityListAdapter extends BaseAdapter {
    public Context context;
    public List<String> cities;
    public CityViewHolder viewHolder;

    public CityListAdapter(Context context, List<String> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The holder is created and tagged only for a new row. A recycled row only gets its text
        // replaced, so each row shows the string at its current index.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cityiteam, null);
            viewHolder = new CityViewHolder();
            viewHolder.cityTitle = (TextView) convertView.findViewById(R.id.cityTitle);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) convertView.getTag();
        }
        viewHolder.cityTitle.setText(cities.get(position));
        return convertView;
    }
    public class CityViewHolder {
        public TextView cityTitle;
    }
}
