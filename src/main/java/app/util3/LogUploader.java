/*
 * Wraps the messages and the room and user ids in a LogUploadTask and hands it to the shared
 * thread pool, so the upload runs off the calling thread and later clears the given list.
 */
package app.util3;

import com.lanberio.bean.MessageBean;

import java.util.List;

/**
 * 重要事件日志上传类
 */
public class LogUploader {

	public static void uploadLogs(String sourceId, String sourceName, List<MessageBean> messageBeen) {
		LogUploadTask task = new LogUploadTask(messageBeen, sourceId, sourceName);
		ThreadPoolManager.getInstance().execute(task);
	}
}
