/*
 * Shows each string of a list as one row's title, inflating the city item layout once per row view
 * and keeping its title view in a holder stored as the view's tag.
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

public class CityAdapter extends BaseAdapter {
    public List<String> items;
    public Context context;
    public CityViewHolder holder;

    public CityAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list, so the list must not be null.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.cityiteam, null);
            holder = new CityViewHolder();
            holder.setCityTitle((TextView) view.findViewById(R.id.cityTitle));
            view.setTag(holder);
        } else {
            holder = (CityViewHolder) view.getTag();
        }
        holder.getCityTitle().setText(items.get(i));
        return view;
    }

    public class CityViewHolder {
        public TextView cityTitle;

        public TextView getCityTitle() {
            return cityTitle;
        }

        public void setCityTitle(TextView cityTitle) {
            this.cityTitle = cityTitle;
        }
    }
}
