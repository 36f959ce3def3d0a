/*
 * Lists the feedback entries that already have a reply, the counterpart to the adapter that shows
 * unanswered ones from the same YiJianBean data. Every entry gets a row, but its reply container
 * is hidden and is made visible only when the reply is not null. A shown row pairs the user's own
 * feedback, prefixed with a fixed label, with the reply text and the reply time formatted by
 * DateUtils.dateTimeToSlashDate. The holder's static getters return its view fields for use in the
 * bind method.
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

public class YiJianISTalkAdapter extends RecyclerView.Adapter<YiJianISTalkAdapter.ViewHolder>{
    public List<YiJianBean.DataBean> dataList;
    public Context context ;

    public YiJianISTalkAdapter(Context context,List<YiJianBean.DataBean> data) {
        this.context = context ;
        this.dataList = data ;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Hidden first on every bind because holders are reused; a holder last used for a replied
        // entry would otherwise stay visible for an entry without a reply.
        ViewHolder.getReplyLayout(holder).setVisibility(View.GONE);
        /*是否对话*/
        if(null != dataList && dataList.get(position).getReply() != null){
            ViewHolder.getReplyLayout(holder).setVisibility(View.VISIBLE);
            // The user's original feedback is shown with the "我的反馈:" prefix, so it reads as the
            // question the reply answers.
            ViewHolder.getIsMyTalkText(holder).setText("我的反馈:"+dataList.get(position).getContent());
            ViewHolder.getReplyContentText(holder).setText(dataList.get(position).getReply());
            // Uses the reply time, not the content time, so the date shown is when the reply was
            // made.
            String cttime = DateUtils.dateTimeToSlashDate(dataList.get(position).getReplyTime());
            ViewHolder.getReplyTimeText(holder).setText(cttime);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size ();
    }

    @NonNull
    @Override
    public YiJianISTalkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent through the static View.inflate; RecyclerView attaches the view
        // itself.
        final View view = LinearLayout.inflate(context,R.layout.yjfkyis_talk, null);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView replyContentText;
        public  TextView isMyTalkText;
        public  TextView replyTimeText;
        public  RelativeLayout replyLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            replyContentText = itemView.findViewById(R.id.yiJIanReplyContent);
            isMyTalkText = itemView.findViewById(R.id.yijianIsMyTalk);
            replyTimeText = itemView.findViewById(R.id.yijianReplyTime);
            replyLayout = itemView.findViewById(R.id.replyYiJian);
        }

        /**
         * Static accessors that take the holder and return the matching view field found in its
         * constructor.
         */
        public static RelativeLayout getReplyLayout(ViewHolder viewHolder){
            return viewHolder.replyLayout ;
        }

        public static TextView getIsMyTalkText(ViewHolder viewHolder){
            return viewHolder.isMyTalkText ;
        }

        public static TextView getReplyContentText(ViewHolder viewHolder){
            return viewHolder.replyContentText ;
        }

        public static TextView getReplyTimeText(ViewHolder viewHolder){
            return viewHolder.replyTimeText ;
        }
    }
}
