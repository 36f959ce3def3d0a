/*
 * A Runnable that clears the SD card log and then uploads stored error records from a file. It
 * reads the file text into the CrashHandler owner, splits it by CrashHandler's log suffix, and
 * parses each piece as an ErrorMsgBean. It sends the list as JSON in a form field named "result"
 * and then deletes the internal log.
 */
package app.util3;

import app.classroom.util.JsonUtils;
import com.lanberio.bean.ErrorMsgBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 错误信息上传任务
 */
public class ErrorMsgUploadTask implements Runnable {

    public final CrashHandler owner;
    public final File file;

    public ErrorMsgUploadTask(CrashHandler owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void run() {
        // The SD card log is cleared first, even when file is null and nothing is uploaded.
        if (CrashHandler.getContext(owner) != null) {
            LogFileWriter logFileWriter = LogFileWriter.getInstance(CrashHandler.getContext(owner));
            logFileWriter.deleteSdcardLog();
        }

        if (file == null)
            return;
        // The whole file text is kept on the owner and read back on the next line, so it must not
        // change in between.
        CrashHandler.setFilePath(owner, FileUtils3.readFileText(file).toString());
        try {
            List<ErrorMsgBean> details = new ArrayList<>();
            // String.split reads the suffix as a regular expression, so special characters in it
            // affect where records are split.
            for (String json : CrashHandler.getFilePath(owner).split(CrashHandler.getLogSuffix())) {
                details.add(JsonUtils.fromJson(json, ErrorMsgBean.class));
            }
            boolean isSuccess = CrashHandler.sendEncodedForm(CrashHandler.getRootPath(), "result", JsonUtils.toJson(details));
            if (isSuccess) {
                LogFileWriter logFileWriter = LogFileWriter.getInstance(CrashHandler.getContext(owner));
                logFileWriter.deleteInternalLog();
            }
            LogFileWriter logFileWriter = LogFileWriter.getInstance(CrashHandler.getContext(owner));
            logFileWriter.deleteInternalLog();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
