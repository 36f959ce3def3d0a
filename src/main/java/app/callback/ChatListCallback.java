/*
 * Callback that delivers a whole list of ChatBean objects in one call.
 */
package app.callback;

import com.lanberio.bean.ChatBean;

import java.util.ArrayList;

public interface ChatListCallback {
    void onChatList(ArrayList<ChatBean> chats);
}
