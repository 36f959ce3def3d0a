/*
 * Shows AllTypeBean entries by name, each with an image loaded through Glide. The image location
 * is built from the seriesId given to the constructor, not from the row, so every row loads the
 * same image. The holder is created once per inflated row and stored as the tag.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllTypeBean;

import java.util.ArrayList;

public class SeriesImageAdapter extends BaseAdapter {
    public ArrayList<AllTypeBean.DataBean> data;
    public Context context;
    public int seriesId;
    public ViewHolder holder;

    public SeriesImageAdapter(ArrayList<AllTypeBean.DataBean> data, Context context, int seriesId) {
        this.data = data;
        this.context = context;
        this.seriesId=seriesId;
    }

    @Override
    public int getCount() {
        // data must not be null, because its size is read directly.
        return data.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.seckendswitch, null);
            holder=new ViewHolder();
            holder.name=convertView.findViewById(R.id.seckendText);
            holder.image=convertView.findViewById(R.id.seckendImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(data.get(position).getName());
        String imageUrl = "https://oss.example/JumpAppENames/SeriesImg/"+seriesId+".png";
        // Glide ties the request to holder.image, so on a recycled row this load replaces the
        // earlier one for that view.
        Glide.with(context).load(imageUrl).into(holder.image);
        return convertView;
    }
    public class ViewHolder {
        public TextView name;
        public ImageView image;
    }
}
