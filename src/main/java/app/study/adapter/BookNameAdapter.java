/*
 * Feeds a list of books, each a string map, into a list view, showing the "bookName" value and a
 * selection icon picked from the "sel" value. getView inflates the caller's layout once per
 * recycled row and keeps a ViewHolder in the view's tag. It refills that holder on every bind. The
 * shared holder field points at whichever row was bound last.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.baodian.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookNameAdapter extends BaseAdapter {
    public Context context;
    public int layoutId;
    public List<Map<String, String>> data;
    public BookNameAdapter.ViewHolder holder;

    public BookNameAdapter(List<Map<String, String>> data, Context context, int layoutId) {
        this.data = data;
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * Returns a new empty list when data is null, and that list is not stored, so items added to
     * it do not reach the adapter.
     */
    public List<Map<String, String>> getItems() {
        return data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Map<String, String> item = data.get(position);
        if (convertView == null) {
            holder = new BookNameAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            convertView.setTag(holder);
        } else {
            holder = (BookNameAdapter.ViewHolder) convertView.getTag();
        }

        // Both views are hidden on every bind, so a recycled row does not show them; this list
        // fills neither.
        convertView.findViewById(R.id.kt_tag).setVisibility(View.GONE);
        convertView.findViewById(R.id.buy_txt).setVisibility(View.GONE);

        holder.name=convertView.findViewById(R.id.item_name);
        holder.selImage=convertView.findViewById(R.id.sel_img);


        holder.name.setText(item.get("bookName"));
        // Boolean.valueOf gives true only for "true", ignoring case; a missing key (null) or any
        // other text, such as "1", gives false and the wfxz_talk icon.
        boolean sel = Boolean.valueOf(item.get("sel"));
        if (sel){
            holder.selImage.setImageResource(R.drawable.xuanzhong_talk);
        }else {
            holder.selImage.setImageResource(R.drawable.wfxz_talk);
        }
        return convertView;
    }

    class ViewHolder {
        public TextView name;
        public ImageView selImage;
    }
}
