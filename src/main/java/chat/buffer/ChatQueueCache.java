/*
 * Holds the same bounded message store as the list-based cache, but in LinkedBlockingQueues: an
 * overall queue trimmed from its head to about maxSize, plus uncapped queues for roles 1, 4, 3 and
 * 6. addMessages sorts each batch into the role queues, appends it to allMessages, and polls old
 * heads when the total would exceed maxSize. The queues are exposed directly through the getters.
 * clear empties all five.
 */
package chat.buffer;

import com.lanberio.bean.ChatBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 消息缓存管理类
 */
public class ChatQueueCache {
    public LinkedBlockingQueue<ChatBean> allMessages = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<ChatBean> type1Messages = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<ChatBean> type4Messages = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<ChatBean> type3Messages = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<ChatBean> type6Messages = new LinkedBlockingQueue<>();

    public static final int MAX_SIZE = 1000;
    public int maxSize = MAX_SIZE;

    public static final int MIN_INTERVAL = 300;
    public long refreshInterval = -1;

    public void setRefreshInterval(long refreshInterval) {
        // Intervals below 300 become 300. The default of -1 remains until this is set.
        this.refreshInterval = refreshInterval < MIN_INTERVAL ? MIN_INTERVAL : refreshInterval;
    }

    public LinkedBlockingQueue<ChatBean> getType4Messages() {
        return type4Messages;
    }

    public LinkedBlockingQueue<ChatBean> getAllMessages() {
        return allMessages;
    }

    public LinkedBlockingQueue<ChatBean> getType3Messages() {
        return type3Messages;
    }

    public LinkedBlockingQueue<ChatBean> getType6Messages() {
        return type6Messages;
    }

    public LinkedBlockingQueue<ChatBean> getType1Messages() {
        return type1Messages;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    private void distributeMessages(ArrayList<ChatBean> beans) {
        for (ChatBean bean : beans) {
            // The first null stops sorting for the rest of the batch. Blocking queues reject null,
            // so addAll further on throws NullPointerException for that batch.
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
        // Only capped at 1000. Smaller values, including zero, are accepted.
        this.maxSize = size > MAX_SIZE ? MAX_SIZE : size;
    }

    private void addAllToQueue(List<ChatBean> arrayList) {
        allMessages.addAll(arrayList);
    }

    public void addMessages(ArrayList<ChatBean> beans) {
        int addNumber = beans.size();
        int currentNumber = allMessages.size();
        int added = maxSize - allMessages.size();        // 还可以加入的个数
        /* 添加到不同的区域 */
        distributeMessages(beans);
        /* 如果总长度没有溢出 */
        if (currentNumber + addNumber <= maxSize) {
            addAllToQueue(beans);
        } else {
            /* 表明超限 */
            added = added < 0 ? 0 : added;
            if (added != 0) addAllToQueue(beans.subList(0, added));
            // Here one fewer head is removed than the overflow. For example, with maxSize 1000,
            // 990 queued and 20 new: beans[0..9] fill the queue to 1000, 9 heads are polled, and
            // then beans[11] to beans[19] are appended, reaching 1000.
            int remove = Math.min(currentNumber + addNumber - maxSize - 1, allMessages.size());
            int count = 0;
            while (count < remove) {
                // Removes the head (oldest) element of the queue.
                allMessages.poll();
                ++count;
            }
            // reRemove is the number of free slots. The loop appends the last reRemove beans of
            // the batch in order.
            int reRemove = maxSize - allMessages.size();
            int reAdded = allMessages.size();
            int i = reAdded;
            try {
                while (i < maxSize) {
                    allMessages.add(beans.get(beans.size() - reRemove));
                    ++i;
                    --reRemove;
                }
            } catch (Exception e) {
                e.printStackTrace();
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
