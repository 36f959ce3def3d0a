/*
 * Lists chapters as checkboxes for Modify_Configuration_Activity and records the selection in
 * checkedStates, keyed by adapter position. Each bind sets the box from that map and then installs
 * a RangeCheckedChangeListener, which is given the adapter and the row's position. selectAll fills
 * the map but does not redraw, so the caller has to notify the adapter before the boxes show the
 * change. The keys are positions, not chapter identities, so they keep pointing at the same
 * indexes if the chapter list changes.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.RangeCheckedChangeListener;
import app.util.ACache;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RangeAdapter extends RecyclerView.Adapter<RangeAdapter.MyHolder> {
    public Modify_Configuration_Activity activity;
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;

    //记录chapters的checkbox的选中状态,包含该位置即为选中
    public Map<Integer, Boolean> checkedStates = new HashMap<>();


    public RangeAdapter(Modify_Configuration_Activity activity, List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters) {
        this.activity = activity;
        this.chapters = chapters;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so the item root's layout_ attributes are not applied; the
        // RecyclerView supplies default params instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.user_range_iteam, null, false);

        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        Chapter_Classa_List_Bean.ChildsBeanXX bean = chapters.get(position);
        // A cached "isNewOld" value equal to "Yes" labels the box with getChapterName, otherwise
        // with getName; the cached string must be present, since equals is called on it.
        if (ACache.get(activity).getString("isNewOld").equals("Yes")) {
            if (bean != null)
                holder.getCheckBox(holder).setText(bean.getChapterName());
        } else {
            if (bean != null)
                holder.getCheckBox(holder).setText(bean.getName());

        }
        List<Chapter_Classa_List_Bean.ChildsBeanXX> mCheckedItems = new ArrayList<>();
        Set<Integer> mCheckedPositions = new HashSet<>();
        List<Integer> mCheckedId = new ArrayList<>();


//        判断该条目是否被选中
        if (checkedStates != null && checkedStates.containsKey(position)) {
            // The box is set in both branches because holders are recycled and would otherwise
            // keep the previous row's checked state.
            holder.getCheckBox(holder).setChecked(true);
        } else {
            holder.getCheckBox(holder).setChecked(false);
        }


        // A fresh listener per bind carries this row's position, replacing the one left from the
        // holder's previous row.
        holder.getCheckBox(holder).setOnCheckedChangeListener(new RangeCheckedChangeListener(RangeAdapter.this,position));
    }

    /**
     * Marks positions 0 to size-1 as checked; with three chapters the map ends as {0=true, 1=true,
     * 2=true}. A null or empty list leaves the map unchanged.
     */
    public void selectAll() {
        Log.e("adjka","刷新初始");
        if (chapters != null && chapters.size() > 0) {
            for (int i = 0; i < chapters.size(); i++) {
                checkedStates.put(i, true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Requires chapters to be non-null.
        return chapters.size();
    }

    /**
     * Returns the live map, so callers see the adapter's selection and their changes to it affect
     * later binds.
     */
    public Map<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }


    public static class MyHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.range_ischecked);
        }


        public static CheckBox getCheckBox(MyHolder holder) {
            return holder.checkBox;
        }
    }

}
