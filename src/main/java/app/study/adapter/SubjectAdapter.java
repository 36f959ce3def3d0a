/*
 * Lists the children of one job type. Each row shows the item's class name, or its plain name when
 * the class name is empty, next to a logo. The logo address is built from the adapter's series id
 * and not from the item, so every row shows the same logo until setSeriesId changes the id and the
 * list redraws. Rows reuse views through a holder kept in the tag.
 */
package app.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.TypeJobBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends BaseAdapter {
    public Context context;
    public List<TypeJobBean.DataBean.ChildsBean> seriesList;
    public SeriesHolder holder;
    /**
     * getView reads this id to build the logo address, so a change through setSeriesId affects
     * only rows bound afterwards.
     */
    public int seriesId;
    public ArrayList<String> labelNames;

    public SubjectAdapter(Context context, List<TypeJobBean.DataBean.ChildsBean> seriesList,int seriesId) {
        this.context = context;
        this.seriesList = seriesList;
        this.seriesId=seriesId;
    }

    public int getSeriesId() {//获取系列ID
        return seriesId;
    }

    public void setSeriesId(int seriesId) {//设置系列ID
        this.seriesId = seriesId;
    }

    @Override
    public int getCount() {
        return seriesList.size();
    }

    @Override
    public Object getItem(int position) {
        return seriesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // View.inflate with a null root gives the row no layout params from the list until the
            // list attaches it.
            convertView = View.inflate(context, R.layout.item_home, null);
            holder = new SeriesHolder();
            holder.name = convertView.findViewById(R.id.item_home_namestwo);
            holder.logo = convertView.findViewById(R.id.seckend_logo);
            convertView.setTag(holder);
        } else {
            holder = (SeriesHolder) convertView.getTag();
        }
        // TextUtils.isEmpty counts both null and an empty string as empty, so either one falls
        // back to the plain name.
        if (!TextUtils.isEmpty(seriesList.get(position).getKsbClassName())) {
            holder.name.setText(seriesList.get(position).getKsbClassName());
        } else {
            holder.name.setText(seriesList.get(position).getName());
        }

        // Glide loads the image asynchronously into the logo view; for series id 12 the file name
        // ends in 12.png.
        Glide.with(context).load("https://cdn.example/JumpAppENames/SeriesImg/" + getSeriesId() + ".png").into(holder.logo);
        Log.e("TAISGFLKJSGFLKSGS", "https://cdn.example/JumpAppENames/SeriesImg/" + getSeriesId() + ".png");

        return convertView;
    }

    private class SeriesHolder {
        private TextView name;//系列名称
        private ImageView logo;//系列logo

    }
}
