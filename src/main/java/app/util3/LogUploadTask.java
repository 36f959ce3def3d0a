/*
 * Runs on a worker thread to upload one batch of messages. It copies the caller's list into a
 * LogMessage along with room id, user id, package name, device info and a timestamp. It then
 * serializes that to JSON, clears the caller's list, and posts the JSON as the form field "result"
 * through CrashHandler.sendEncodedForm.
 */
package app.util3;

import app.classroom.util.JsonUtils;
import app.diagnostics.SdkInitializer;

import com.lanberio.bean.LogMessage;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 重要事件日志上传
 * 
 */
public final class LogUploadTask implements Runnable {
	public final List messages;
	public final String sourceId;
	public final String sourceName;



	public LogUploadTask(List messages, String sourceId, String sourceName) {
		this.messages = messages;
		this.sourceId = sourceId;
		this.sourceName = sourceName;
	}

	@Override
	public void run() {
		//用作副本
		List duplicate = new ArrayList();
		duplicate.clear();
		// The copy is taken because the shared list is cleared once the JSON is built; messages
		// must not be null here, since addAll throws on null.
		duplicate.addAll(messages);

        LogMessage logMessage = new LogMessage();
        logMessage.setRoomId(sourceId);
        logMessage.setUid(sourceName);
        logMessage.setPackageName(SdkInitializer.APP_NAME);
        logMessage.setPhoneInfo(CommonUtils.getDeviceInfo());
        logMessage.setIp("");
        // Two-digit year, then month and day, then 24-hour time to the second, in the device's
        // default time zone.
        logMessage.setTimestamp(new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date()));
        logMessage.setMessages(duplicate);

		String result = JsonUtils.toJson(logMessage);

		duplicate.clear();
		if (messages != null) {
			// Empties the caller's list after the JSON text is built, so those messages are not
			// sent again.
			messages.clear();
		}


		// 开始请求发送
		try {
			// A failed send is only printed; nothing retries it.
			CrashHandler.sendEncodedForm(Constants.SDK_LOG_URL, "result", result);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}



}
