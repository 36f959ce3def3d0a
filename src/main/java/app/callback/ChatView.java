/*
 * View-side chat contract for loading, empty, footer, count, title, status, JSON and message
 * display. It extends the ChatCallback imported from app.base, which shadows this package's type.
 */
package app.callback;

import com.lanberio.bean.ChatBean;

import org.json.JSONObject;

import app.base.ChatCallback;

public interface ChatView extends ChatCallback {
    void clearMessages();
    void hideLoading();
    void showCount(int count);
    void showEmpty();
    void showFooter();
    void showJson(JSONObject json);
    void showLoading();
    void showMessage(ChatBean message);
    void showStatus(int status);
    void showTitle(String title);
}
