/*
 * Lists VIP entries as one text row each. A row shows the class name and the version name joined
 * by "---" while the entry's end time has not passed.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.DateUtils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

public class PermanentVipAdapter extends BaseAdapter {
    public ArrayList<VipInfoBean.DataBean.VipAppBean> items;
    public Context context;
    public PermanentViewHolder holder;
    public Boolean isExpired;

    public PermanentVipAdapter(ArrayList<VipInfoBean.DataBean.VipAppBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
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
            // 初始化布局
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.permanentoff_iteam, viewGroup, false);
            holder = new PermanentViewHolder();
            holder.setPermanentText((TextView) view.findViewById(R.id.pertext));
            view.setTag(holder);

        } else {
            holder = (PermanentViewHolder) view.getTag();
        }

        // An entry whose end time DateUtils.isPast reports as past still takes a row, but its text
        // is cleared so a recycled row shows nothing left over. isExpired is a shared field that
        // is overwritten for each row.
        isExpired = DateUtils.isPast(items.get(i).getEndTime());
        if (!isExpired) {
            holder.getPermanentText().setText(items.get(i).getCName() + "---" + items.get(i).getAppVnName());
        } else {
            holder.getPermanentText().setText("");
        }

        return view;
    }

    /**
     * Keeps the row's text view for reuse.
     */
    class PermanentViewHolder {
        public TextView permanentText;

        TextView getPermanentText() {
            return permanentText;
        }

        void setPermanentText(TextView permanentText) {
            this.permanentText = permanentText;
        }
    }
}
