/*
 * Lists MenuBean chapters as rows of the form "name(N题)" and marks one row by color. A row whose
 * getChpeterIds equals the first entry of selectedIds gets the highlight color, and the other rows
 * get black. The holder is created once per inflated row and kept in the view's tag.
 */
package app.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MenuBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuAdapter extends BaseAdapter {
    public HashMap<String, Boolean> selections = new HashMap<>();
    public Context context;
    public ViewHolder holder;
    public List<MenuBean.DataBean> menus;
    public int extra;
    public String selectedId;
    public ArrayList<String> selectedIds;

    public MenuAdapter(Context context, List<MenuBean.DataBean> menus, ArrayList<String> selectedIds) {
        this.context = context;
        this.menus = menus;
        this.selectedIds = selectedIds;
    }

    @Override
    public int getCount() {
        // menus must not be null, because its size is read directly.
        return menus.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.menuadaiteam, null);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.myMenuText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A row whose getNumbers is 20 shows its name followed by "(20题)".
        holder.title.setText(menus.get(position).getNames()+"("+menus.get(position).getNumbers()+"题)");
        String chpeterIds = menus.get(position).getChpeterIds();
        ArrayList<String> rowIds = new ArrayList<>();
        rowIds.clear();
        rowIds.add(chpeterIds);
        // Only the first entry of selectedIds is compared. When selectedIds is null or empty, this
        // bind sets no color, and the view keeps the color it already had.
        if (selectedIds!=null&&selectedIds.size()>0) {
            if (selectedIds.get(0).equals(rowIds.get(0))) {
                holder.title.setTextColor(Color.parseColor("#5BB8FF"));
            } else {
                holder.title.setTextColor(Color.parseColor("#000000"));
            }
        }
        Log.e("ATDJSGFLKSFSL",selectedIds+"----"+rowIds);
        return convertView;
    }

    public class ViewHolder {
        public TextView title;
        public int index;
    }
}
