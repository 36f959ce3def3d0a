/*
 * Lists exam configuration titles from one of two lists: newData when it has entries, otherwise
 * oldData. getItemCount and onBindViewHolder make the same choice, so the row count and the bound
 * items come from the same list. Within that list, a single entry is shown in oneText and several
 * entries in randomText, with the other view hidden. Every row's tap goes to
 * SimulationStartListener with this adapter and the position, and the public fields let the
 * listener read the same lists.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.SimulationStartListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserRandomRealBean;

import java.util.ArrayList;

public class UserRandomRealAdapter extends RecyclerView.Adapter<UserRandomRealAdapter.MyHolder> {
    public ArrayList<UserRandomRealBean.DataBean.NewDataBean> newData;
    public ArrayList<UserRandomRealBean.DataBean.OldDataBean> oldData;
    public Context context;

    public UserRandomRealAdapter(ArrayList<UserRandomRealBean.DataBean.NewDataBean> newData,
                                 ArrayList<UserRandomRealBean.DataBean.OldDataBean> oldData, Context context)
    {
        this.newData = newData;
        this.oldData = oldData;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        // When newData is null or empty, oldData is used and must not be null, or size() throws.
        if (newData != null && newData.size() > 0)
        {
            return newData.size();
        }else
        {
            return oldData.size();
        }

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.user_random_real_iteam, null, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        holder.itemView.setOnClickListener(new SimulationStartListener(this, position));
        if (newData != null && newData.size() > 0)
        {
            // Both text views have their visibility set on each bind, so a recycled row cannot
            // keep the other mode. With 3 new items, every row uses randomText.
            if (newData.size() == 1)
            {
                holder.oneText.setVisibility(View.VISIBLE);
                holder.randomText.setVisibility(View.GONE);
                holder.oneText.setText(newData.get(position).getConfigTitle());
            }else
            {
                holder.oneText.setVisibility(View.GONE);
                holder.randomText.setVisibility(View.VISIBLE);
                holder.randomText.setText(newData.get(position).getConfigTitle());
            }
        }else
        {
            // The same single-or-many rule, applied to oldData.
            if (oldData.size() == 1)
            {
                holder.oneText.setVisibility(View.VISIBLE);
                holder.randomText.setVisibility(View.GONE);
                holder.oneText.setText(oldData.get(position).getConfigTitle());
            }else
            {
                holder.oneText.setVisibility(View.GONE);
                holder.randomText.setVisibility(View.VISIBLE);
                holder.randomText.setText(oldData.get(position).getConfigTitle());
            }

        }

    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView randomText;
        public TextView oneText;


        public MyHolder(View itemView) {
            super(itemView);
            randomText = itemView.findViewById(R.id.user_random_text);
            oneText = itemView.findViewById(R.id.oneText);

        }
    }
}
