package app.base;

import com.lanberio.bean.ChatBean;

import java.util.ArrayList;

public interface ChatCallback {
    void onPageLoaded(int i, String str);
    void onClose();
    void onError(String str);
    void onStart();
    void onDimensionsChanged(int i, int i1);
    void onStop();
    void onChatMessages(ArrayList<ChatBean> arrayList);
}
