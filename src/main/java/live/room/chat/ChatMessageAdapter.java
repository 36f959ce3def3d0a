/*
 * Feeds a chat ListView from one of two message lists, chosen by the showAll flag: every message,
 * or only the teacher list. getCount, getItem and getView all read the same flag, so switching it
 * through setShowAll and refreshing keeps the row count and row contents in step. Rows reuse
 * inflated views through a ViewHolder kept in each view's tag. Each row's avatar is chosen from
 * the sender's role and from whether the sender is the current user.
 */
package live.room.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util3.CommonUtils;

import com.lanberio.bean.ChatBean;
import com.norvetec.baodian.R;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {
    /**
     * True shows the messages list and false shows teacherMessages; the adapter starts in the
     * all-messages mode.
     */
    public boolean showAll = true;
    public Context context;
    /**
     * Both lists are held by reference, not copied, so whoever changes them must call
     * notifyDataSetChanged for the list to redraw.
     */
    public List<ChatBean> messages;
    public List<ChatBean> teacherMessages;


    public ChatMessageAdapter(Context context, List<ChatBean> messages,
                              List<ChatBean> teacherMessages) {
        super();
        this.context = context;
        this.messages = messages;
        this.teacherMessages = teacherMessages;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        // A refresh is needed here because both the row count and the row contents depend on the
        // flag.
        this.notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        if (showAll) {
            // A null all-messages list counts as empty, so the list shows no rows instead of
            // failing.
            return messages == null ? 0 : messages.size();
        } else {
            return teacherMessages.size();
        }
    }

    @Override
    public Object getItem(int position) {

        if (!showAll) {
            return teacherMessages.get(position);
        } else {
            return messages.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The child views are inflated and looked up only for a new row; a recycled row brings its
        // holder in the tag, which skips the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chat_item, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.username);
            holder.contentView = (TextView)
                    convertView.findViewById(R.id.info);
            holder.timeView = (TextView)
                    convertView.findViewById(R.id.time);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.chat_user_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        if (!showAll) {
            ChatBean teachbean = teacherMessages.get(position);
            // In teacher-only mode the row is filled only for role 1, using the teacher avatar.
            if (teachbean.getRole() == 1) {
                // Appending an empty string turns whatever getUsername returns into a String for
                // setText.
                holder.nameView.setText(teachbean.getUsername() + "");
                holder.avatarView.setBackgroundResource(R.drawable.chat_teacher);
                holder.contentView.setText(teachbean.getMessage());
                holder.timeView.setText(CommonUtils.formatTime(teachbean.getTimestamp()));

            }
        } else {
            ChatBean bean = messages.get(position);
            // Text and time are set for every role, and only the name and avatar vary below; for
            // example, role 1 gets the teacher avatar and role 4 the assistant avatar.
            holder.contentView.setText(bean.getMessage());
            holder.timeView.setText(CommonUtils.formatTime(bean.getTimestamp()));
            if (bean.getRole() == 1) {
                holder.nameView.setText(bean.getUsername() + "");
                holder.avatarView.setBackgroundResource(R.drawable.chat_teacher);
            } else if (bean.getRole() == 4) {
                // 助教
                holder.nameView.setText(bean.getUsername() + "");
                holder.avatarView.setBackgroundResource(R.drawable.chat_assteacher);
            } else {
                holder.nameView.setText(bean.getUsername() + "");
                // Picks between the two student avatars by whether this user sent the message.
                if (bean.isMyself()) {
                    holder.avatarView.setBackgroundResource(R.drawable.chat_student);
                } else {
                    holder.avatarView.setBackgroundResource(R.drawable.chat_other_student);
                }
            }


        }

        return convertView;
    }

    static class ViewHolder {
        public TextView contentView;
        public TextView nameView;
        public TextView timeView;
        public ImageView avatarView;
    }

}
