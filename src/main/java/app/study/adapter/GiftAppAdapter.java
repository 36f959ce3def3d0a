/*
 * Lists GiftAppID entries by name, each with a selection icon whose style depends on the gift
 * count and the selected state. Views are inflated once per recycled row and the holder is stored
 * as the tag; the holder's views are looked up again and refilled on every bind. selectedKey is a
 * plain string that callers write and read through the setter and the getter.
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
import com.norvetec.baodian.entity.GiftAppID;

import java.util.ArrayList;

public class GiftAppAdapter extends BaseAdapter {
    public Context context;
    public int layoutId;
    public ArrayList<GiftAppID> gifts;
    public ViewHolder holder;
    public String selectedKey;

    public GiftAppAdapter(ArrayList<GiftAppID> gifts, Context context, int layoutId) {
        this.gifts = gifts;
        this.context = context;
        this.layoutId = layoutId;
        // Starts empty until setSelectedKey replaces it.
        this.selectedKey = "";
    }

    public void setSelectedKey(String key) {
        selectedKey = key;
    }

    /**
     * A null list gives a new empty list that is not stored, so changes to it are not seen by the
     * adapter.
     */
    public ArrayList<GiftAppID> getGifts() {
        return gifts == null ? new ArrayList<>() : gifts;
    }

    @Override
    public int getCount() {
        return gifts != null ? gifts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return gifts != null ? gifts.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GiftAppID item = gifts.get(position);
        if (convertView == null) {
            holder = new GiftAppAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            convertView.setTag(holder);
        } else {
            holder = (GiftAppAdapter.ViewHolder) convertView.getTag();
        }
        holder.nameText = convertView.findViewById(R.id.item_name);
        holder.selImage = convertView.findViewById(R.id.sel_img);
        holder.nameText.setText(item.getName());

        // A gift count of exactly 1 uses the cz_danxuan icon pair, and any other count, such as 0
        // or 2, uses the cz_duoxuan pair. Within each pair, getSel picks the _lan icon when true
        // and the _hui icon when false. Every branch sets an icon, so recycled rows do not keep an
        // old one.
        if (item.getGiftCount()==1){
            if (item.getSel()){
                holder.selImage.setImageResource(R.drawable.cz_danxuan_lan);
            }else {
                holder.selImage.setImageResource(R.drawable.cz_danxuan_hui);
            }
        }else {
            if (item.getSel()){
                holder.selImage.setImageResource(R.drawable.cz_duoxuan_lan);
            }else {
                holder.selImage.setImageResource(R.drawable.cz_duoxuan_hui);
            }
        }
        return convertView;
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    class ViewHolder {
        public TextView nameText;
        public ImageView selImage;
    }

}
