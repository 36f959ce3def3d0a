/*
 * Keeps, per URL, the list of listeners waiting for that URL and the single worker currently
 * downloading it; both maps are guarded by lock. addTask registers a listener and, when no worker
 * exists, hands a DownloadRunnable to executor. That runnable calls startDownload, which creates
 * and records the worker under the lock and runs the request on the worker's queue. Afterwards it
 * clears the URL's entries and wakes threads waiting on the worker. removeTask and cancelAll
 * unwind the same state: once a URL has no listeners, its queue is cancelled and its entries are
 * removed.
 */
package com.qiyukf.basesdk.net.http.download;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.qiyukf.basesdk.log.Log2;
import com.qiyukf.basesdk.util.Logger;

public class DownloadManager {

    /**
     * 单例
     */
    private static DownloadManager instance;

    /**
     * 下载任务线程池
     */
    private Logger executor;

    /**
     * 保存所有url对应的监听器，如果某个url对应的监听器数量为0，则取消下载
     */
    @SuppressWarnings("WeakerAccess")
    final Map<String, List<ActivityLauncher>> tasks;

    /**
     * 正在进行下载的任务
     */
    @SuppressWarnings("WeakerAccess")
    final Map<String, DownloadWorker> downloads;

    /**
     * 获取下载任务锁
     */
    private final Object lock;

    /**
     * Both maps start empty, and every read or write of them below happens while holding lock.
     */
    public DownloadManager() {
        lock = new Object();
        tasks = new HashMap<>();
        downloads = new HashMap<>();
        executor = new Logger("HttpDownloadManager", Logger.DEFAULT_LEVEL, true);
    }

    /**
     * The unlocked test skips locking once the instance exists; the second test inside the class
     * lock stops two racing threads from both constructing one.
     */
    public static DownloadManager getInstance() {
        if (null == instance) {
            synchronized (DownloadManager.class) {
                if (null == instance) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加任务
     */
    public final void addTask(ActivityLauncher listener) {
        // A listener joins its URL's list at most once. The worker lookup is locked but the
        // scheduling is not, so two calls for one URL may both schedule a runnable; startDownload
        // then returns early for whichever finds a worker already recorded.
        String url = listener.getUrl();
        DownloadWorker download;
        synchronized (lock) {
            List<ActivityLauncher> list = tasks.get(url);
            if (list == null) {
                list = new LinkedList<>();
                tasks.put(url, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
            download = downloads.get(url);
        }
        if (download == null) {
            String fileName = listener.getFileName();
            long veriCode = listener.getLength();
            executor.execute(new DownloadRunnable(url, fileName, veriCode, new TaskCallback(url, fileName)));
        }
    }

    /**
     * 删除任务
     */
    public final void removeTask(ActivityLauncher listener) {
        // onCancel fires whenever the URL has a list, even if this listener is not in it; when the
        // last listener leaves, the download is cancelled and the URL forgotten.
        synchronized (lock) {
            String url = listener.getUrl();
            List<ActivityLauncher> list = tasks.get(url);
            if (list != null) {
                listener.onCancel();
                list.remove(listener);
                if (list.size() == 0) {
                    cancelTask(url);
                }
            }
        }
    }

    /**
     * 通知wait的线程
     */
    public static void notifyWaiters(DownloadWorker workRunnable) {
        // notifyAll requires the worker's monitor, hence the block; it wakes any thread waiting on
        // that worker object.
        synchronized (workRunnable) {
            workRunnable.notifyAll();
        }
    }

    /**
     * 取消任务
     */
    private void cancelTask(String url) {
        // Callers hold lock. Removing the worker from downloads here makes the finishing
        // startDownload leave the maps alone.
        tasks.remove(url);
        DownloadWorker download = downloads.get(url);
        if (download != null) {
            download.queue.cancel();
            downloads.remove(url);
            DownloadManager.notifyWaiters(download);
        }
    }

    /**
     * 取消所有正在执行的任务
     */
    public final void cancelAll() {
        synchronized (lock) {
            // Keys are copied first because cancelTask removes entries from tasks during the loop,
            // which would break iteration over the live key set.
            Object[] keys = tasks.keySet().toArray();
            for (Object key : keys) {
                List<ActivityLauncher> list = tasks.get(key);
                if (list != null) {
                    for (ActivityLauncher listener : list) {
                        listener.onCancel();
                    }
                }
                cancelTask((String) key);
            }
        }
    }

    /**
     * 根据url获取正在下载的任务
     */
    @SuppressWarnings("unused")
    public final List<ActivityLauncher> getTasks(String url) {
        // Returns the live list stored in the map, or null for an unknown URL.
        synchronized (lock) {
            return tasks.get(url);
        }
    }

    /**
     * 根据url获取所有下载任务的线程
     */
    @SuppressWarnings("unused")
    public final DownloadWorker getDownload(String url) {
        synchronized (lock) {
            return downloads.get(url);
        }
    }

    /**
     * 开始下载
     */
    public static void startDownload(DownloadManager manager, String url, String fileName, long length, DownloadListener callback) {
        // Returns without work if the URL lost all its listeners before this ran, or if a worker
        // is already recorded. The request executes outside the lock so other threads can cancel
        // meanwhile.
        DownloadWorker workRunnable;
        synchronized (manager.lock) {
            if (!manager.tasks.containsKey(url) || manager.downloads.containsKey(url)) {
                return;
            }
            workRunnable = new DownloadWorker(TaskQueue.create());
            manager.downloads.put(url, workRunnable);
        }
        // 通过DownloadWorker.queue执行下载
        TaskQueue.Request request = new TaskQueue.Request.Builder(url, fileName).listener(callback).length(length).build();
        workRunnable.queue.execute(request);
        synchronized (manager.lock) {
            // Entries are removed only if they still belong to this worker, so a cancel that
            // already removed it, or a later worker for the same URL, is left untouched.
            if (manager.downloads.get(url) == workRunnable) {
                manager.downloads.remove(url);
                manager.tasks.remove(url);
            }
        }
        DownloadManager.notifyWaiters(workRunnable);
    }

    /**
     * Carries startDownload's arguments onto the executor; any Throwable is logged so nothing
     * escapes run().
     */
    private final class DownloadRunnable implements Runnable {

        private String url;

        private String name;

        private long length;

        private DownloadListener callback;

        DownloadRunnable(String url, String name, long length, DownloadListener callback) {
            this.url = url;
            this.name = name;
            this.length = length;
            this.callback = callback;
        }

        @Override
        public final void run() {
            try {
                startDownload(DownloadManager.this, url, name, length, callback);
            } catch (Throwable e) {
                Log2.log("RES", "Download exception: " + e);
            }
        }
    }
}
