/*
 * Lists class choices as radio buttons in a RecyclerView, keeping track of checked rows in
 * checkedStates rather than in the recycled views. Each bind sets the button text and attaches a
 * click listener and a check-change listener, both built from this adapter and the position. It
 * then restores the checked state from the map. The static accessors expose the map, the item
 * listener, the checked position and the suppress flag to those listener classes. Until
 * checkedPosition is set, row 0 is marked checked by default.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.SwitchSeckendCheckListener;
import app.study.adapter.SwitchSeckendClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.TypeJobBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwitchSeckendAdapter extends RecyclerView.Adapter<SwitchSeckendAdapter.ViewHolder> {
    private List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> dataList;
    private Context context;
    private OnItemClickListener2 itemClickListener;

    /**
     * A row is drawn checked whenever its position is a key here. The Boolean value is never
     * consulted, so only removing the key unchecks the row.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    /**
     * -1 means no choice has been made yet. setCheckedPosition replaces this value.
     */
    private int checkedPosition = -1;

    public SwitchSeckendAdapter(Context context, List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public SwitchSeckendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.noseckend, null);
        return new ViewHolder(view);
    }

    public void setItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SwitchSeckendAdapter.ViewHolder holder, int position) {

        holder.radioButton.setText(dataList.get(position).getKsbClassName());

        // This is the default selection: while nothing has been chosen, binding row 0 adds it to
        // the map, so it renders checked.
        if (checkedPosition == -1 && position == 0) {
            checkedStates.put(0, true);
        }


        // The listeners are replaced on every bind so they capture the position the recycled
        // holder now shows.
        holder.radioButton.setOnClickListener(new SwitchSeckendClickListener(this, position));

        holder.radioButton.setOnCheckedChangeListener(new SwitchSeckendCheckListener(this, position, holder));

        // The check listener is attached before setChecked, so it also fires for these
        // programmatic changes. This flag, read through isSuppressingCheck, marks those calls
        // apart from real taps.
        suppressCheckEvents = true;
        if (checkedStates != null && checkedStates.containsKey(position)) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
        suppressCheckEvents = false;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.noseckendText);

        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    /**
     * This flag is true only during the setChecked step of onBindViewHolder.
     */
    private boolean suppressCheckEvents;

    public static OnItemClickListener2 getItemClickListener(SwitchSeckendAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static Map<Integer, Boolean> getCheckedStates(SwitchSeckendAdapter adapter) {
        return adapter.checkedStates;
    }

    public static void setCheckedPosition(SwitchSeckendAdapter adapter, int position) {
        adapter.checkedPosition = position;
    }

    public static boolean isSuppressingCheck(SwitchSeckendAdapter adapter) {
        return adapter.suppressCheckEvents;
    }

}
