/*
 * Lists the feedback entries that have no reply yet. Each entry gets a row, but the row's
 * container starts hidden and is shown only when the entry's reply is null, so entries that have a
 * reply take a row with nothing visible. For shown rows, the content and its time, formatted by
 * DateUtils.dateTimeToSlashDate, fill the two text views. The holder's static getters just return
 * its fields and are the only way the bind method reaches them.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.YiJianBean;

import java.util.List;

public class YiJianAdapter extends RecyclerView.Adapter<YiJianAdapter.ViewHolder>{
    public List<YiJianBean.DataBean> dataList;
    public Context context ;

    public YiJianAdapter(Context context,List<YiJianBean.DataBean> data) {
        this.context = context ;
        this.dataList = data ;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so visibility is reset on every bind; without this, a holder that
        // once showed an unanswered entry would stay visible for an answered one.
        ViewHolder.getCreateLayout(holder).setVisibility(View.GONE);
        /*未回复的反馈*/
        if(null != dataList && dataList.get(position).getReply() == null){
            ViewHolder.getCreateLayout(holder).setVisibility(View.VISIBLE);
            ViewHolder.getContentText(holder).setText(dataList.get(position).getContent());
            // The raw content time is converted for display by DateUtils.dateTimeToSlashDate
            // before it is shown.
            String cttime = DateUtils.dateTimeToSlashDate(dataList.get(position).getContentTime());
            ViewHolder.getTimeText(holder).setText(cttime);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size ();
    }

    @NonNull
    @Override
    public YiJianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // LinearLayout.inflate is the static View.inflate, called with no parent, so the item view
        // is attached to the list later by RecyclerView.
        final View view = LinearLayout.inflate(context,R.layout.yjfk, null);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public  TextView contentText;
        public  TextView timeText;
        public  RelativeLayout createLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.yijianContent);
            timeText = itemView.findViewById(R.id.yijianTime);
            createLayout = itemView.findViewById(R.id.isCreateYijian);
        }
        /**
         * Static accessors taking the holder as an argument; each returns the view field found in
         * the constructor.
         */
        public static RelativeLayout getCreateLayout(ViewHolder viewHolder){
            return viewHolder.createLayout ;
        }

        public static TextView getContentText(ViewHolder viewHolder){
            return viewHolder.contentText ;
        }

        public static TextView getTimeText(ViewHolder viewHolder){
            return viewHolder.timeText ;
        }
    }
}
