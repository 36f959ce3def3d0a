/*
 * Lists SubPayBean options, each with a name, a selection icon, a VIP tag and a price text, using
 * the layout id given by the caller. Each bind looks up the four child views from the row and
 * stores them in the private ViewHolder kept in the tag. It then fills them from the item.
 * getItems and the null checks in the count and item methods let callers treat a missing list as
 * an empty one.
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
import com.norvetec.baodian.entity.SubPayBean;

import java.util.ArrayList;
import java.util.List;

public class SubPayAdapter extends BaseAdapter {
    public Context context;
    public int layoutId;
    public List<SubPayBean> data;
    public ViewHolder holder;

    public SubPayAdapter(List<SubPayBean> data, Context context, int layoutId) {
        this.data = data;
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * A null list gives a new empty list that is not stored in data.
     */
    public List<SubPayBean> getItems() {
        return data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getCount() {
        // With data null the count is 0, so the list does not ask getView for any row.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubPayBean item = data.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The views are looked up on every bind, so the holder always matches the row view being
        // filled.
        holder.setNameText(convertView.findViewById(R.id.item_name));
        holder.setTagText(convertView.findViewById(R.id.kt_tag));
        holder.setSelImage(convertView.findViewById(R.id.sel_img));
        holder.setBuyText(convertView.findViewById(R.id.buy_txt));

        holder.getNameText().setText(item.getName());
        // Each branch sets an icon, either xuanzhong_talk or wfxz_talk, so a recycled row does not
        // keep the previous item's icon.
        if (item.isSel()) {
            holder.getSelImage().setImageResource(R.drawable.xuanzhong_talk);
        } else {
            holder.getSelImage().setImageResource(R.drawable.wfxz_talk);
        }

        // Both branches set visibility, so a recycled row that showed the tag for a VIP item hides
        // it for a non-VIP item.
        if (item.isVip()) {
            holder.getTagText().setVisibility(View.VISIBLE);
        } else {
            holder.getTagText().setVisibility(View.GONE);
        }
        holder.getBuyText().setText(item.getPrice());
        return convertView;
    }

    private class ViewHolder {
        public TextView nameText;
        public TextView tagText;
        public ImageView selImage;
        public TextView buyText;

        public TextView getNameText() {
            return nameText;
        }

        public TextView setNameText(TextView nameText) {
            this.nameText = nameText;
            return nameText;
        }

        public TextView getTagText() {
            return tagText;
        }

        public TextView setTagText(TextView tagText) {
            this.tagText = tagText;
            return tagText;
        }

        public ImageView getSelImage() {
            return selImage;
        }

        public ImageView setSelImage(ImageView selImage) {
            this.selImage = selImage;
            return selImage;
        }

        public TextView getBuyText() {
            return buyText;
        }

        public TextView setBuyText(TextView buyText) {
            this.buyText = buyText;
            return buyText;
        }
    }
}
