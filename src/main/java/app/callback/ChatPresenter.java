/*
 * Chat presenter contract: joins a room, loads history, sends beans or plain text, mutes, and
 * starts or stops. Through the explicit import it extends app.base.ChatCallback, not the
 * same-named interface in this package.
 */
package app.callback;

import com.lanberio.bean.ChatBean;

import app.base.ChatCallback;

public interface ChatPresenter extends ChatCallback {
    void joinRoom(String room);
    void loadHistory();
    void sendMessage(ChatBean message);
    void sendText(String text);
    void setMuted(boolean muted);

    void start();
    void stop();



}
