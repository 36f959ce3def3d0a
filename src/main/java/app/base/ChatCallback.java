/*
 * Callbacks for a chat session: the page load result, start, stop, close, errors, dimension
 * changes and batches of chat messages.
 */
package app.base;

import com.lanberio.bean.ChatBean;

import java.util.ArrayList;

public interface ChatCallback {
    void onPageLoaded(int code, String message);
    void onClose();
    void onError(String message);
    void onStart();
    void onDimensionsChanged(int width, int height);
    void onStop();
    void onChatMessages(ArrayList<ChatBean> arrayList);
}
