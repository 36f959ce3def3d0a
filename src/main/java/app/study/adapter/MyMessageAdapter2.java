/*
 * Shows message titles in a list, reusing each row's views through a holder and choosing which
 * separator line to show based on the row's position.
 */
package app.study.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MyMessageBean;

import java.util.List;

public class MyMessageAdapter2 extends BaseAdapter {

    public List<MyMessageBean> messages;
    public Context context;
    public MessageViewHolder holder;

    public MyMessageAdapter2(List<MyMessageBean> messages, Context context) {
        super();
        this.messages = messages;
        this.context = context;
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
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = View.inflate(context, R.layout.setting_iteam, null);
            holder.setTitleText((TextView) convertView.findViewById(R.id.myMessageTitle));
            holder.setCurdeLine(convertView.findViewById(R.id.curde_line));
            holder.setFineLine(convertView.findViewById(R.id.fine_line));
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        holder.getTitleText().setText(messages.get(position).getTitle());

        // Rows 0 and 1 show the thick line, the last row shows none, and all other rows show the
        // thin line. Rows 0 and 1 are checked first, so in a two-item list the last row still gets
        // the thick line, and a one-item list shows the thick line under its only row.
        if (position == 0){
            holder.getFineLine().setVisibility(View.GONE);
            holder.getCurdeLine().setVisibility(View.VISIBLE);
        }else if (position == 1){
            holder.getFineLine().setVisibility(View.GONE);
            holder.getCurdeLine().setVisibility(View.VISIBLE);
        }else if(position == messages.size()-1){
            holder.getFineLine().setVisibility(View.GONE);
            holder.getCurdeLine().setVisibility(View.GONE);
        }else{
            holder.getFineLine().setVisibility(View.VISIBLE);
            holder.getCurdeLine().setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the title view and the two separator views of one row.
     */
    public class MessageViewHolder{

        public TextView titleText;
        public View curdeLine;
        public View fineLine;

        public TextView getTitleText() {
            return titleText;
        }
        public void setTitleText(TextView titleText) {
            this.titleText = titleText;
        }
        public View getCurdeLine() {
            return curdeLine;
        }
        public void setCurdeLine(View curdeLine) {
            this.curdeLine = curdeLine;
        }
        public View getFineLine() {
            return fineLine;
        }
        public void setFineLine(View fineLine) {
            this.fineLine = fineLine;
        }

    }
}
