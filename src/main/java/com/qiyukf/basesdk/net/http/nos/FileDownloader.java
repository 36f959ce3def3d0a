/*
 * Gives each download one TaskInfo (token, bucket and object name) taken from a pool that is
 * persisted through Config. A download that finds the pool empty waits in waitingTasks until
 * onTasksLoaded delivers more infos. Whenever 10 or fewer remain, BaseSdk.requestToken is called,
 * and requestPending allows only one such request at a time until onTasksLoaded or clearWaiting
 * clears it. DownloadTask builds the request from its info and starts Downloader2, and
 * CallbackAdapter turns transfer events into ResultCallback calls. The adapter also keeps per-URL
 * resume data and empties the pool on a 403.
 */
package com.qiyukf.basesdk.net.http.nos;

import android.text.TextUtils;

import com.qiyukf.basesdk.BaseSdk;
import com.qiyukf.basesdk.net.http.nos.cache.ResourceCache;
import com.qiyukf.basesdk.net.http.nos.core.DownloadCallback;
import com.qiyukf.basesdk.net.http.nos.core.RequestParams;
import com.qiyukf.basesdk.net.http.nos.core.ResponseError;
import com.qiyukf.basesdk.net.http.nos.core.TaskInfo;
import com.qiyukf.basesdk.net.http.nos.report.ReportHelper;
import com.qiyukf.basesdk.net.http.nos.transfer.DownloadHandle;
import com.qiyukf.basesdk.net.http.nos.transfer.Downloader2;
import com.qiyukf.basesdk.util.file.RequestHeaders;

import java.io.File;
import java.net.URLDecoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileDownloader {
    /**
     * Created lazily by getResourceCache, without locking.
     */
    private static ResourceCache resourceCache;

    /**
     * 标记是否正在请求新的token
     */
    private AtomicBoolean requestPending = new AtomicBoolean(false);

    /**
     * Pool of infos, each used by one download; guarded by its own monitor and written to storage
     * by saveTasks after each change.
     */
    private List<TaskInfo> pendingTasks;

    /**
     * 等待下载列表
     */
    private Set<DownloadTask> waitingTasks;

    private Config config;

    /**
     * The persisted pool is restored before ensureQueue checks its size, so a start with 10 or
     * fewer stored entries asks for more at once.
     */
    private FileDownloader() {
        config = new Config();
        pendingTasks = TaskInfo.fromJson(Config.loadTasks());
        ensureQueue();
        waitingTasks = new HashSet<>();
    }

    public static FileDownloader getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ResourceCache getResourceCache() {
        if (resourceCache == null) {
            resourceCache = new ResourceCache();
        }
        return resourceCache;
    }

    /**
     * Writes the whole list as JSON; both callers hold the pendingTasks monitor.
     */
    private void saveTasks() {
        Config.saveTasks(TaskInfo.toJson(pendingTasks));
    }

    // fetch new tokens when few remain
    private void ensureQueue() {
        if (pendingTasks.size() <= 10) {
            requestTokenFetch();
        }
    }

    // takes the last task from the list
    private TaskInfo pollTask() {
        // The check runs before the removal: with 11 entries no fetch starts and 10 remain, and
        // the next poll sees 10 and fetches.
        ensureQueue();
        synchronized (pendingTasks) {
            if (pendingTasks.size() > 0) {
                // Takes the last entry, so the most recently added info is used first.
                TaskInfo task = pendingTasks.remove(pendingTasks.size() - 1);
                saveTasks();
                return task;
            }
        }
        return null;
    }

    private void requestTokenFetch() {
        // Only the caller that flips the flag from false to true sends the request, which keeps
        // one request outstanding.
        if (requestPending.compareAndSet(false, true)) {
            BaseSdk.requestToken();
        }
    }

    /**
     * When an info is available, run() is called directly on this thread; otherwise the task waits
     * until onTasksLoaded supplies one. The returned task is what cancel expects.
     */
    public final DownloadTask enqueue(String url, String fileName, Object send, ResultCallback callback) {
        DownloadTask task = new DownloadTask(url, fileName, send, callback);
        TaskInfo taskInfo = pollTask();
        if (taskInfo == null) {
            synchronized (waitingTasks) {
                waitingTasks.add(task);
            }
        } else {
            task.taskInfo = taskInfo;
            task.run();
        }
        return task;
    }

    /**
     * A waiting task is dropped and never runs. A started one has its handle cancelled, which does
     * nothing if run() has not set a handle.
     */
    public final void cancel(Runnable task) {
        synchronized (waitingTasks) {
            if (waitingTasks.contains(task)) {
                waitingTasks.remove(task);
                return;
            }
        }
        if (task instanceof DownloadTask) {
            ((DownloadTask) task).cancel();
        }
    }

    public final void onTasksLoaded(List<TaskInfo> taskInfoList) {
        // Clearing the flag first lets the fetches triggered below go out.
        requestPending.set(false);
        if (taskInfoList.size() == 0) {
            // no task info available: the waiting tasks fail with 408
            if (pendingTasks.size() == 0 && waitingTasks.size() > 0) {
                synchronized (waitingTasks) {
                    for (DownloadTask task : waitingTasks) {
                        if (task.callback != null) {
                            task.callback.onFailure(408);
                        }
                    }
                    waitingTasks.clear();
                }
            }
            return;
        }
        synchronized (pendingTasks) {
            pendingTasks.addAll(taskInfoList);
            saveTasks();
        }
        synchronized (waitingTasks) {
            // Each pass takes an element through a fresh iterator and removes it only after run().
            // If pollTask returns null, the task stays queued, another fetch is requested and the
            // rest keep waiting. The waitingTasks monitor stays held while each task runs.
            while (waitingTasks.size() > 0) {
                Iterator<DownloadTask> iterator = waitingTasks.iterator();
                DownloadTask task = iterator.next();
                task.taskInfo = pollTask();
                if (task.taskInfo == null) {
                    requestTokenFetch();
                    break;
                }
                task.run();
                iterator.remove();
            }
        }
    }

    /**
     * Waiting tasks are dropped without callbacks, the flag is reset so a new fetch can start, and
     * all transfers are cancelled through Downloader2.
     */
    public final void clearWaiting() {
        synchronized (waitingTasks) {
            waitingTasks.clear();
        }
        requestPending.set(false);
        Downloader2.cancelAll();
    }

    /**
     * Discards every pooled info, then asks for a fresh pool unless a request is already pending.
     */
    public final void clearPending() {
        synchronized (pendingTasks) {
            pendingTasks.clear();
        }
        requestTokenFetch();
    }

    public final class DownloadTask implements Runnable {
        private String url;
        private String name;
        private Object extra;
        private TaskInfo taskInfo;
        private ResultCallback callback;
        private DownloadHandle handle;

        public DownloadTask(String url, String name, Object extra, ResultCallback callback) {
            this.url = url;
            this.name = name;
            this.extra = extra;
            this.callback = callback;
        }

        public final void cancel() {
            if (handle != null) {
                handle.cancel();
            }
        }

        @Override
        public final void run() {
            // If an earlier transfer of this URL saved a path and has not completed, its stored
            // info replaces the pooled one so the attempt uses the same token, bucket and object
            // name.
            String cachedPath = Config.getCachedPath(url);
            if (!TextUtils.isEmpty(cachedPath)) {
                TaskInfo task = Config.getTaskInfo(url);
                if (task != null) {
                    taskInfo = task;
                }
            }
            // taskInfo is non-null here in both call paths, because enqueue and onTasksLoaded
            // assign it before calling run().
            RequestParams params = new RequestParams(taskInfo.getToken(), taskInfo.getBucket(), taskInfo.getObjectName(), name);
            params.setHeaders(RequestHeaders.forUrl(url));
            try {
                handle = Downloader2.download(com.qiyukf.basesdk.BaseSdk.getContext(), new File(url), extra, cachedPath, params,
                        new CallbackAdapter(url, taskInfo, callback));
            } catch (Exception e) {
                if (callback != null) {
                    new StringBuilder("exception: ").append(e.getMessage());
                    // Any exception while starting is reported as code 1000, and handle stays
                    // unset, so cancel() has no effect.
                    callback.onFailure(1000);
                }
            }
        }
    }

    private final class CallbackAdapter implements DownloadCallback {
        private String url;
        private TaskInfo taskInfo;
        private ResultCallback callback;

        CallbackAdapter(String url, TaskInfo taskInfo, ResultCallback callback) {
            this.url = url;
            this.taskInfo = taskInfo;
            this.callback = callback;
        }

        @Override
        public final void onSavePath(String savePath) {
            // Stores the save path and the info under the URL, which run() reads back on a later
            // attempt.
            Config.saveUrl(url, savePath);
            Config.saveTask(url, taskInfo);
        }

        @Override
        public final void onTransferProgress(long bytesWritten, long totalBytesExpectedToWrite) {
            if (callback != null) {
                callback.onProgress(bytesWritten, totalBytesExpectedToWrite);
            }
        }

        @Override
        public final void onError(ResponseError responseError) {
            if (callback != null) {
                callback.onFailure(responseError.getCode());
            }
            // A 403 also empties the whole pool, drops this URL's stored resume data and skips the
            // error report; other codes are reported.
            if (responseError.getCode() == 403) {
                FileDownloader.getInstance().clearPending();
                Config.removeCachedPath(url);
                Config.removeTask(url);
                return;
            }
            ReportHelper.reportError(com.qiyukf.basesdk.BaseSdk.getContext());
        }

        @Override
        public final void onComplete() {
            // Resume data is dropped on success. The value passed to onSuccess is an https address
            // whose host starts with the URL-decoded bucket and whose path is the decoded object
            // name.
            Config.removeCachedPath(url);
            Config.removeTask(url);
            if (callback != null) {
                String path = taskInfo.getObjectName();
                path = URLDecoder.decode(path);
                String host = URLDecoder.decode(taskInfo.getBucket());
                callback.onSuccess("https://" + host + ".nosdn.127.net/" + path);
            }
        }

        @Override
        public final void onCancelled() {
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    /**
     * The instance is built when this holder class is first initialised, which happens once, on
     * the first getInstance call.
     */
    private static final class SingletonHolder {
        private static FileDownloader instance = new FileDownloader();

        static FileDownloader getInstance() {
            return instance;
        }
    }

}
