/*
 * Chat event callback covering session start, pause, resume and end, single messages, paged
 * history with a has-next flag, counts, coded messages, details and exceptions.
 */
package app.callback;

import com.lanberio.bean.ChatBean;

import java.util.List;

public interface ChatCallback {
    void onChatCode(String message, int code);
    void onChatCount(int count);
    void onChatDetail(String title, String message, String code);
    void onChatEnd();
    void onChatException(Exception exception);
    void onChatHistory(List<ChatBean> history, boolean isHasNext);
    void onChatMessage(ChatBean message);
    void onChatPause();
    void onChatResume();
    void onChatStart();
}
