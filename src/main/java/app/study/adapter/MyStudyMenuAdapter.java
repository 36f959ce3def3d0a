/*
 * Builds a short, fixed menu of counters for wrong answers, favourites and notes. A row whose
 * count is positive shows its label with the count in brackets, a dark colour and the filled icon.
 * A row whose count is zero shows the bare label in grey with an alternate icon. Rows are recycled
 * through a holder kept in the view tag, and every branch sets text, icon and colour, so a reused
 * row never keeps the previous row's look.
 */
package app.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

public class MyStudyMenuAdapter extends BaseAdapter {
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> items;
    public Context context;
    /**
     * Holds whichever row was bound last; getView replaces it on each call.
     */
    public MyStudyViewHolder holder;

    public MyStudyMenuAdapter(List<Chapter_Classa_List_Bean.ChildsBeanXX> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is fixed at three whatever the list size, so the framework asks only for
        // positions 0 to 2, and the list needs at least three entries.
        return 3;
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
            holder = new MyStudyViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_list_iteam, null);
            holder.iconImage = convertView.findViewById(R.id.myErrorImage);
            holder.labelText = convertView.findViewById(R.id.myErrorText);
            convertView.setTag(holder);
        } else {
            holder = (MyStudyViewHolder) convertView.getTag();
        }

        // Each row reads its counter from the list entry at the same index: row 0 uses entry 0's
        // wrong-answer count, row 1 uses entry 1's favourite count and row 2 uses entry 2's note
        // count.
        switch (position) {
            case 0: {
                // With a count of 5 the label reads the wrong-answer label followed by (5) in
                // #333333; with 0 it is the plain label in #999999.
                if (items.get(position).getTestErrorNum() > 0) {

                    holder.labelText.setText("我的错题(" + items.get(position).getTestErrorNum() + ")");
                    holder.iconImage.setImageResource(R.mipmap.wdct);
                    holder.labelText.setTextColor(Color.parseColor("#333333"));
                } else {
                    holder.labelText.setText("我的错题");
                    holder.iconImage.setImageResource(R.mipmap.wdct2);
                    holder.labelText.setTextColor(Color.parseColor("#999999"));
                }
            }
            break;
            case 1:
                if (items.get(position).getFavNum() > 0) {

                    holder.labelText.setText("我的收藏(" + items.get(position).getFavNum() + ")");
                    holder.iconImage.setImageResource(R.mipmap.wdsc);
                    holder.labelText.setTextColor(Color.parseColor("#333333"));
                } else {
                    holder.labelText.setText("我的收藏");
                    holder.iconImage.setImageResource(R.mipmap.wdsc2);
                    holder.labelText.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case 2: {
                if (items.get(position).getNoteNum() > 0) {
                    holder.labelText.setText("我的笔记(" + items.get(position).getNoteNum() + ")");
                    holder.iconImage.setImageResource(R.mipmap.wdbj);
                    holder.labelText.setTextColor(Color.parseColor("#333333"));
                } else {
                    holder.labelText.setText("我的笔记");
                    holder.iconImage.setImageResource(R.mipmap.wdbj2);
                    holder.labelText.setTextColor(Color.parseColor("#999999"));
                }


            }
            break;
            case 3:
                holder.labelText.setText("本章测评");
                holder.iconImage.setImageResource(R.mipmap.bzcp);
                holder.labelText.setTextColor(Color.parseColor("#333333"));
                break;

        }



        return convertView;
    }

    public class MyStudyViewHolder {
        public ImageView iconImage;
        public TextView labelText;
    }
}
