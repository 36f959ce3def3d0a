/*
 * Lists score rows, one per VolumeBean.DataBean, each showing a style name and an editable score
 * field. Binding writes the shown score back into the bean and stores the row's position in it. It
 * then attaches a new ScoreTextWatcher and a PointsClickListener, both given this adapter and the
 * holder, and the watcher also the row position. Passing the adapter gives them its list and
 * public state fields.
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

import app.study.adapter.PointsClickListener;
import app.study.adapter.ScoreTextWatcher;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VolumeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.MyHolder> {

    public Context context;


    public Map<Integer, Boolean> checkedStates = new HashMap<>();
    /**
     * Starts at -1, which matches no row index.
     */
    public int selectedPosition = -1;
    public String title;
    public String subtitle;
    public List<VolumeBean.DataBean> dataList;
    public boolean enabled;

    public PointsAdapter(Context context, List<VolumeBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemCount() {
        // dataList must be set before the RecyclerView asks for a count; setDataList only swaps
        // the reference and notifies nothing, so a new list shows after the caller notifies.
        return dataList.size();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_volue_iteam, null, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        StringBuffer typeBuffer = new StringBuffer();
        StringBuffer scoreBuffer = new StringBuffer();
        holder.typeView.setText(dataList.get(position).getStyleName());
        // Detached before the setText below, so the text set for this row does not fire the
        // previous row's watcher and write into that row's bean.
        if (holder.scoreWatcher != null) {
            holder.answerInput.removeTextChangedListener(holder.scoreWatcher);
        }
        holder.scoreView.setText("分");
        // The field shows the row's stored score (1 while it has none), so a score typed earlier
        // is shown again when the row is rebound.
        holder.answerInput.setText(dataList.get(position).getScore() > 0 ? String.valueOf((int) dataList.get(position).getScore()) : "1");

        // This stores the score just shown, so the row keeps it (1 while it had none).
        if (!TextUtils.isEmpty(holder.answerInput.getText().toString())) {
            // The field shows the score cut to an int, so this parse stores the cut value: a
            // stored 2.5 shows as "2" and becomes 2, and a stored 0 shows as "1" and becomes 1.
            dataList.get(position).setScore(Integer.parseInt(holder.answerInput.getText().toString()));
        } else if (TextUtils.isEmpty(holder.answerInput.getText().toString())) {
            dataList.get(position).setScore(0.0);
        }

        holder.answerInput.setCursorVisible(false);

        holder.answerInput.setOnClickListener(new PointsClickListener(this, holder));
        // The bean's position is rewritten each time its row is bound.
        dataList.get(position).setPostion(position);

        // The watcher from the previous bind is removed above, so a recycled holder carries only
        // the watcher for its current row.
        holder.scoreWatcher = new ScoreTextWatcher(this, holder, scoreBuffer, typeBuffer, position);
        holder.answerInput.addTextChangedListener(holder.scoreWatcher);
    }


    /**
     * Holds the row views and the watcher now attached to answerInput, which onBindViewHolder
     * needs so it can detach it on the next bind.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        public TextView typeView;
        public EditText answerInput;
        public TextView scoreView;
        public ScoreTextWatcher scoreWatcher;

        public MyHolder(View itemView) {
            super(itemView);

            typeView = itemView.findViewById(R.id.anserType);
            answerInput = itemView.findViewById(R.id.answerNum);
            scoreView = itemView.findViewById(R.id.pointesetText);

        }
    }

    public List<VolumeBean.DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<VolumeBean.DataBean> dataList) {
        this.dataList = dataList;
    }
}
