/*
 * Lists the child items of a job type for switching, with each row showing a title and one series
 * image. getView inflates or recycles a row through a holder in the view tag. It fills the title
 * from the item at that position and loads an image chosen only by the series id given to the
 * constructor, so every row shows the same image.
 */
package app.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.TypeJobBean;

import java.util.List;

public class SeckillSwitchAdapter extends BaseAdapter {

    private Context context;
    private List<TypeJobBean.DataBean.ChildsBean> childItems;
    /**
     * Holds the holder of the row bound last. getView reassigns it on each call, so between calls
     * it reflects no particular row.
     */
    private SwitchViewHolder holder;
    private int seriesId;

    public SeckillSwitchAdapter(Context context, List<TypeJobBean.DataBean.ChildsBean> childItems,int seriesId) {
        this.context = context;
        this.childItems = childItems;
        this.seriesId=seriesId;
    }

    @Override
    public int getCount() {
        return childItems.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values, so callers must read childItems themselves.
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
            holder = new SwitchViewHolder();
            holder.titleView = convertView.findViewById(R.id.seckendText);
            holder.iconView = convertView.findViewById(R.id.seckendImage);
            convertView.setTag(holder);
        } else {
            holder = (SwitchViewHolder) convertView.getTag();
        }
        // The name is written only when ksbClassName is empty. Otherwise the title view is
        // cleared.
        if (TextUtils.isEmpty(childItems.get(position).getKsbClassName())){
            holder.titleView.setText(childItems.get(position).getName());
        } else {
            holder.titleView.setText("");
        }

        // Glide loads the image into the row's icon view, and the same URL is also written to the
        // log.
        Glide.with(context).load("https://media-bucket.example/JumpAppENames/SeriesImg/"+seriesId+".png").into(holder.iconView);
        Log.e("TAGDAJGFSLJKFGSF","https://media-bucket.example/JumpAppENames/SeriesImg/"+seriesId+".png");
        return convertView;
    }


    public class SwitchViewHolder {
        TextView titleView;
        ImageView iconView;
    }
}
