/*
 * Keeps a list of incoming chat beans capped at maxSize, plus uncapped lists for roles 1, 4, 3 and
 * 6. addMessages first sorts each batch into the role lists, then appends the batch to allMessages
 * and drops the oldest entries so that list ends at maxSize. The getters return the live lists,
 * and no locking is shared between them. clear empties all five lists.
 */
package chat.buffer;

import com.lanberio.bean.ChatBean;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 消息缓存管理类
 */
public class ChatMessageCache {
    public ArrayList<ChatBean> allMessages = new ArrayList<>();
    public ArrayList<ChatBean> type1Messages = new ArrayList<>();
    public ArrayList<ChatBean> type4Messages = new ArrayList<>();
    public ArrayList<ChatBean> type3Messages = new ArrayList<>();
    public ArrayList<ChatBean> type6Messages = new ArrayList<>();

    public static final int MAX_SIZE = 1000;
    public int maxSize = MAX_SIZE;

    public static final int MIN_INTERVAL = 300;
    public long refreshInterval = -1;

    public void setRefreshInterval(long refreshInterval) {
        // Values below 300 are raised to 300. Until this is called, the interval stays at -1.
        this.refreshInterval = refreshInterval < MIN_INTERVAL ? MIN_INTERVAL : refreshInterval;
    }

    public ArrayList<ChatBean> getType4Messages() {
        return type4Messages;
    }

    public ArrayList<ChatBean> getAllMessages() {
        return allMessages;
    }

    public ArrayList<ChatBean> getType3Messages() {
        return type3Messages;
    }

    public ArrayList<ChatBean> getType6Messages() {
        return type6Messages;
    }

    public ArrayList<ChatBean> getType1Messages() {
        return type1Messages;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    private void distributeMessages(ArrayList<ChatBean> beans) {
        for (ChatBean bean : beans) {
            // A null bean ends the loop, so beans after it reach no role list. Roles other than 1,
            // 4, 3 and 6 are skipped.
            if (bean == null) return;
            if (bean.getRole() == 1) {
                type1Messages.add(bean);
            } else if (bean.getRole() == 4) {
                type4Messages.add(bean);
            } else if (bean.getRole() == 3) {
                type3Messages.add(bean);
            } else if (bean.getRole() == 6) {
                type6Messages.add(bean);
            }
        }
    }

    public void setMaxSize(int size) {
        // Only an upper cap of 1000 is applied, so zero or negative sizes are stored as given.
        this.maxSize = size > MAX_SIZE ? MAX_SIZE : size;
    }

    public void addMessages(ArrayList<ChatBean> beans) {
        int addNumber = beans.size();
        int currentNumber = allMessages.size();
        int added = maxSize - allMessages.size();        // 还可以加入的个数
        distributeMessages(beans);
        if (currentNumber + addNumber <= maxSize) {
            allMessages.addAll(beans);
        } else {
            // For example, take maxSize 1000, 990 beans held and 20 new. The first 10 beans fill
            // the list to 1000, the 10 oldest entries are then removed, and beans[10] to beans[19]
            // are appended, ending at 1000.
            added = added < 0 ? 0 : added;
            if (added != 0) allMessages.addAll(beans.subList(0, added));
            int remove = Math.min(currentNumber + addNumber - maxSize, allMessages.size());
            int count = 0;
            Iterator<ChatBean> iterator = allMessages.iterator();
            while (count < remove && iterator.hasNext()) {
                iterator.next();
                iterator.remove();
                ++count;
            }
            // reRemove counts the free slots. Each pass appends beans[size - reRemove], so the
            // last reRemove beans of the batch are added in their original order.
            int reRemove = maxSize - allMessages.size();
            int reAdded = allMessages.size();
            for (int i = reAdded; i < maxSize; i++) {
                allMessages.add(beans.get(beans.size() - reRemove));
                --reRemove;
            }
        }
    }

    public void clear() {
        allMessages.clear();
        type1Messages.clear();
        type4Messages.clear();
        type3Messages.clear();
        type6Messages.clear();
    }
}
