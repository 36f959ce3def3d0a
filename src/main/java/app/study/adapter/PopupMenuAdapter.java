/*
 * Lists menu strings with exactly one row highlighted. The row whose index equals selectedPosition
 * gets a white background, primary-coloured text and a visible check mark; every other row gets
 * the background colour, black text and a hidden check mark.
 */
package app.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;

import java.util.ArrayList;

public class PopupMenuAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> items;
    /**
     * Starts at 0, so the first entry is highlighted until another index is set.
     */
    public int selectedPosition = 0;

    public PopupMenuAdapter(Context context, ArrayList<String> items) {
        this.items = items;
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows change appearance when they are next bound, such as after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder holder;
        if (convertView == null) {
            holder = new MenuViewHolder();

            convertView = View.inflate(context, R.layout.new_item_menu, null);
            holder.setNameText(convertView.findViewById(R.id.item_name));
            holder.setCheckMark(convertView.findViewById(R.id.checkedButton));
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }

        // Both branches set background, text colour and check visibility, so a recycled row cannot
        // keep the highlight of a previously selected one.
        if (position == selectedPosition) {
            holder.getNameText().setBackgroundColor(Color.WHITE);
            holder.getNameText().setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.getCheckMark().setVisibility(View.VISIBLE);
        } else {
            holder.getNameText().setBackgroundColor(context.getResources().getColor(R.color.background));
            holder.getNameText().setTextColor(context.getResources().getColor(com.luck.picture.lib.R.color.black));
            holder.getCheckMark().setVisibility(View.GONE);
        }

        holder.getNameText().setText(items.get(position));

        return convertView;
    }

    static class MenuViewHolder {
        public TextView nameText;
        public TextView checkMark;

        public TextView getNameText() {
            return nameText;
        }

        public TextView getCheckMark() {
            return checkMark;
        }

        public void setNameText(TextView nameText) {
            this.nameText = nameText;
        }

        public void setCheckMark(TextView checkMark) {
            this.checkMark = checkMark;
        }
    }
}
