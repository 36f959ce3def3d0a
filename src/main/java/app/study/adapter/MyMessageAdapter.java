/*
 * Builds message menu rows from MyMessageBean entries, each an image resource and a title. A row
 * shows a red dot when the MyTalkBean data flags unread items for it. Rows are matched to flags by
 * their exact title text, so only the titles "试题反馈", "讨论回复" and "系统提示" can show a dot. Views are
 * inflated once per row and reached through the ViewHolder stored in the tag.
 */
package app.study.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MyMessageBean;
import com.norvetec.baodian.entity.MyTalkBean;

import java.util.ArrayList;

/**
 * 以适配器的形式添加条目
 */

public class MyMessageAdapter extends BaseAdapter {
    public ArrayList<MyMessageBean> messages;
    public Context context;
    public MyTalkBean.DataBean talkData;

    /**
     * dataBean may be null; in that case no row shows a dot.
     */
    public MyMessageAdapter(ArrayList<MyMessageBean> messages, Context context, MyTalkBean.DataBean dataBean) {
        this.messages = messages;
        this.context = context;
        this.talkData = dataBean;
    }
    @Override
    public int getCount() {
        return messages.size();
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
        ViewHolder holder;
        if (convertView==null){
            holder=new ViewHolder();
           convertView=View.inflate(context, R.layout.message_intent_iteam,null);
            holder.setMessageImage(convertView.findViewById(R.id.myMessageImage));
            holder.setRedDot(convertView.findViewById(R.id.isRedDog));
            holder.setTitle(convertView.findViewById(R.id.myMessageTitle));
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getImage is passed to setImageResource, so it must be a drawable resource id.
        holder.getMessageImage().setImageResource(messages.get(position).getImage());
        holder.getTitle().setText(messages.get(position).getTitle());
        // The dot is hidden first on every bind, so a recycled row that showed a dot for an
        // earlier title does not keep it.
        holder.getRedDot().setVisibility(View.GONE);
        if (talkData != null) {
            // Each hit flag counts only when it equals 1; any other value, such as 0 or 2, leaves
            // that row's dot hidden. The three checks are independent, so several rows can show
            // dots at the same time.
            if (talkData.getTestLogHit() == 1){
                if (messages.get(position).getTitle().equals("试题反馈")){
                    holder.getRedDot().setVisibility(View.VISIBLE);
                }
            }
            if (talkData.getDiscussionHit() == 1){
                if (messages.get(position).getTitle().equals("讨论回复")){
                    holder.getRedDot().setVisibility(View.VISIBLE);
                }
            }
            if (talkData.getSysMessageHit() == 1){
                if (messages.get(position).getTitle().equals("系统提示")){
                    holder.getRedDot().setVisibility(View.VISIBLE);
                }
            }
        }


        return convertView;
    }
    public class ViewHolder {
        public ImageView messageImage;
        public ImageView redDot;
        public TextView title;

        public ImageView getMessageImage() {
            return messageImage;
        }

        public ImageView setMessageImage(ImageView messageImage) {
            this.messageImage = messageImage;
            return messageImage;
        }

        public ImageView getRedDot() {
            return redDot;
        }

        public ImageView setRedDot(ImageView redDot) {
            this.redDot = redDot;
            return redDot;
        }

        public TextView getTitle() {
            return title;
        }

        public TextView setTitle(TextView title) {
            this.title = title;
            return title;
        }
    }


}
