/*
 * Binds a list of VolumeBean.DataBean items into a RecyclerView, each row showing a style name
 * with its test count above an editable number. The number comes from the item's stored user
 * number or, when that is empty, from the test count capped at 5, and that default is written back
 * into the item so every bound item holds a value. Clicks and text edits are handled by
 * VolumeFocusListener and VolumeTextWatcher, which are given this adapter and the row's holder, so
 * they work on the same dataList the adapter binds from.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.VolumeFocusListener;
import app.study.adapter.VolumeTextWatcher;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VolumeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VolumeAdapter extends RecyclerView.Adapter<VolumeAdapter.MyHolder>  {
    public List<VolumeBean.DataBean> dataList;
    public Context context ;

    public  Map<Integer, Boolean> checkedStates = new HashMap<>();
    public int selectedPosition = -1;
    public boolean editable;


    public VolumeAdapter(Context context,List<VolumeBean.DataBean> data) {
        this.context = context ;
        this.dataList = data ;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.user_volue_iteam, null, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int pos) {
        // The old watcher must come off before the setText calls below; otherwise those calls
        // would fire the watcher of the row this holder showed before and write into the wrong
        // item.
        if (holder.textWatcher != null) {
            holder.answerNum.removeTextChangedListener(holder.textWatcher);
            holder.textWatcher = null;
        }
        // For style name "A" and a test count of 12 the label reads "   A   共(12)题".
        holder.answerType.setText("   "+dataList.get(pos).getStyleName()+"   共("+dataList.get(pos).getTestCount()+")题");
        // Stores the bound position on the item itself, so code that only holds the item can tell
        // which row it belongs to.
        dataList.get(pos).setPostion(pos);
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls through to the
        // default below.
        if (!TextUtils.isEmpty(dataList.get(pos).getUserNum())) {
            holder.answerNum.setText(dataList.get(pos).getUserNum());
        } else {
            // Caps the default at 5: a count of 8 shows "5", a count of 3 shows "3", and a count
            // of 0 shows "0".
            if(dataList.get(pos).getTestCount()  > 5){
                holder.answerNum.setText("5");
            }else{
                holder.answerNum.setText(dataList.get(pos).getTestCount() + "");
            }

            // Writes the shown default back, so the next bind takes the first branch and keeps the
            // same number.
            dataList.get(pos).setUserNum(holder.answerNum.getText().toString());
        }
        holder.answerNum.setCursorVisible(false);
        holder.answerNum.setOnClickListener(new VolumeFocusListener(this,holder));
        // A fresh watcher is added on every bind; the one from the previous bind is removed at
        // the start of the bind, so a recycled holder keeps only the current watcher.
        holder.textWatcher = new VolumeTextWatcher(this,holder,pos);
        holder.answerNum.addTextChangedListener(holder.textWatcher);

    }
    @Override
    public int getItemCount() {
        return dataList.size ();
    }
    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView answerType ;
        public EditText answerNum ;
        /**
         * Remembers the watcher attached to answerNum, so the next bind of this holder can find
         * and remove it.
         */
        VolumeTextWatcher textWatcher ;
        public MyHolder(View v) {
            super(v);
            answerType = v.findViewById(R.id.anserType);
            answerNum = v.findViewById(R.id.answerNum);
        }
    }
    public List<VolumeBean.DataBean> getDataList() {
        return dataList;
    }

    /**
     * Only swaps the list reference without notifying the adapter, so the caller must trigger a
     * refresh for the rows to change.
     */
    public void setDataList(List<VolumeBean.DataBean> dataList) {
        this.dataList = dataList;
    }
}
