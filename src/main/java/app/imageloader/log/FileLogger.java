/*
 * Queues log text onto a single background HandlerThread and writes it to a dated file under a
 * configurable directory. log() posts each message through getHandler(), which starts the thread
 * lazily; LogWriteCallback then opens, writes and closes the file for every message, so no writer
 * stays open between messages. setLogDir() with a different directory, and any write failure, both
 * quit the thread and clear the handler, and the next log() starts a fresh thread with fresh
 * callback state. Messages handled while no directory has been set are dropped.
 */
package app.imageloader.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.util3.CommonUtils;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Calendar;

/**
 * 利用异步线程把日志写入文件
 */
public class FileLogger {

    /**
     * 2 MiB (2,097,152 bytes); an existing file at or above this size is overwritten instead of
     * appended to.
     */
    public static final long MAX_FILE_SIZE = 1024 * 1024 * 2L;

    /**
     * 日志消息的类型
     */
    private static int writeMode;

    /**
     * Created on the first log() and cleared by stopHandler(); a null value means the next log()
     * starts a new writer thread.
     */
    private Handler handler = null;

    /**
     * 日志目录
     */
    private File logDir = null;

    private static FileLogger instance;

    /**
     * 用作同步锁
     */
    private final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    /**
     * 单例模式初始化
     */
    public static FileLogger getInstance() {
        if (instance == null) {
            synchronized (FileLogger.class) {
                if (instance == null) {
                    instance = new FileLogger();
                }
            }
        }
        return instance;
    }

    private Handler getHandler() {
        // 初始化backgroundHandler
        if (handler == null) {
            // Double-checked lazy start of the writer thread; the lock is the global Object.class
            // monitor, not the dateFormat lock used by setLogDir().
            synchronized (Object.class) {
                if (handler == null) {
                    HandlerThread handlerThread = new HandlerThread("file-logger");
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper(), new LogWriteCallback());
                }
            }
        }
        return handler;
    }

    private void stopHandler() {
        // Requires handler to be non-null. Quitting the looper discards messages still queued, so
        // entries not yet written are lost; clearing handler makes getHandler() build a new thread
        // on the next log().
        HandlerThread handlerThread = (HandlerThread) handler.getLooper().getThread();
        handlerThread.quit();
        handler = null;
    }

    /**
     * 设置日志文件路径
     */
    public void setLogDir(String logDir) {
        if (logDir == null) {
            return;
        }

        // Only a change to a different directory stops the running thread; passing the same path
        // again keeps it running.
        synchronized (dateFormat) {
            // 停止背景处理程序.
            if (handler != null && !new File(logDir).equals(this.logDir)) {
                stopHandler();
            }
        }

        this.logDir = new File(logDir);
    }

    public void log(String message) {
        // The message code is writeMode, which handleMessage does not read; only msg.obj, the
        // text, is used.
        Message msg = Message.obtain(getHandler(), writeMode, message);
        msg.sendToTarget();
    }

    // 在内部类使用,所以不用private，日志保存文件
    static String getCurrentLogFileName() {
        return buildLogFileName();
    }

    /**
     * 在后台线程中把日志写入文件
     */
    private class LogWriteCallback implements Handler.Callback {
        /**
         * Append flag kept across messages; it is only recomputed when the target file already
         * exists.
         */
        private boolean pending = false;

        private String lastFileName = null;

        @Override
        public boolean handleMessage(Message msg) {
            String message = (String) msg.obj;

            String fileName = getCurrentLogFileName();
            if (!fileName.equals(lastFileName)) {
                // 改变文件名，切换pw
                closeQuietly(null);
            }

            PrintWriter pw = null;
            try {
                lastFileName = fileName;
                if (logDir == null) {
                    return true;
                }
                // Creates the directory on demand; if it cannot be made, the message is dropped.
                if (!logDir.exists() && !logDir.mkdirs()) {
                    return true;
                }
                final File logFile = new File(logDir.getAbsolutePath()
                        + File.separator + fileName);

                if (logFile.exists()) {
                    Calendar calendar = Calendar.getInstance();

                    // Example: a file last modified 3 hours ago and 1 MB long is appended to; one
                    // modified 25 hours ago, or 2.5 MB long, is truncated and restarted with this
                    // message.
                    calendar.setTimeInMillis(logFile.lastModified());
                    calendar.add(Calendar.HOUR, 24);
                    //到期日期之前 未超过2M
                    pending = Calendar.getInstance().before(calendar)
                            && logFile.length() < MAX_FILE_SIZE;
                }
                //构建打印流 BufferedWriter流
                pw = new PrintWriter(new BufferedWriter(new FileWriter(logFile,
                        pending)));
                //逐行写入
                pw.println(message);
                pw.flush();
                closeQuietly(pw);
            } catch (IOException ioe) {
                // On any write error the thread is shut down; the next log() call starts a new
                // one.
                closeQuietly(pw);
                // 停止后台处理器
                stopHandler();
            }
            return true;
        }

        public void closeQuietly(Closeable closeable) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    public static String buildLogFileName() {
        // The name comes from CommonUtils.currentDate() plus ".log", so a change in that value
        // moves writes to a new file.
        return CommonUtils.currentDate() + ".log";
    }
}
